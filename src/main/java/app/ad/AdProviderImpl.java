/*
 * The returned callback closes over the tag, ratio, type filter and refresh list of one load. On
 * each answer it writes to the shared AdCache and reads whichever listener is set at that moment.
 * A listener must be set before the answer arrives, or that result goes unreported even though the
 * cache is still updated.
 */
package app.ad;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * AdRequester over an AdCache. load() gives the callback that takes the answer for one tag: each
 * record of its "ads" array whose "type" is among the asked types becomes an AdInfo (its "ecpm"
 * scaled by ratio percent), replaces the cached ad of a position named in refreshIds or is added
 * otherwise, and the list is reported to the listener on the requester's looper.
 */
final class AdProviderImpl implements AdRequester {
    private final AdCache cache;
    private final Handler handler;
    private ResultListener resultListener;

    AdProviderImpl(@NonNull AdCache cache, @NonNull Looper looper) {
        this.cache = cache;
        this.handler = new Handler(looper);
    }

    @Override
    public void setListener(@NonNull ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Nullable
    @Override
    public JsonCallback load(@NonNull final String tagId, final int ratio, @NonNull final List<Integer> types,
                             @NonNull final List<String> refreshIds) {
        // An empty tag gives no callback, so nothing can be loaded or cached for it.
        if (tagId.length() == 0) {
            return null;
        }
        return (tag, jsonResponse) -> {
            List<AdInfo> infos = null;
            // A null answer, or one without an ads array, reports null. An ads array always yields
            // a list, which is empty if no record passed.
            JSONArray ads = jsonResponse == null ? null : jsonResponse.optJSONArray("ads");
            if (ads != null) {
                infos = new ArrayList<>();
                for (int i = 0; i < ads.length(); i++) {
                    JSONObject ad = ads.optJSONObject(i);
                    if (ad == null) {
                        continue;
                    }
                    int type = ad.optInt("type");
                    // An empty types list accepts every type.
                    if (!types.isEmpty() && !types.contains(type)) {
                        continue;
                    }
                    // A record without pos_id is cached under the tag itself, and a missing ecpm
                    // counts as 0.
                    String posId = ad.optString("pos_id", tagId);
                    AdInfo info = new AdInfo(posId, type, ad.optDouble("ecpm", 0d) * ratio / 100d,
                            JsonUtils.copyJson(ad));
                    if (refreshIds.contains(posId)) {
                        cache.replace(posId, info);
                    } else {
                        cache.put(posId, info);
                    }
                    infos.add(info);
                }
            }
            final List<AdInfo> result = infos;
            // Read once here, so a listener set after this answer arrived does not receive it.
            final ResultListener listener = resultListener;
            if (listener != null) {
                // Posted to the requester's looper, whichever thread ran the callback.
                handler.post(() -> listener.onResult(result));
            }
        };
    }
}
