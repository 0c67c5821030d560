/*
 * Immutable value passed from AdProviderImpl to the cache and to the result listener.
 */
package app.ad;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * One ad from a requester's answer: its position id, type, price (already scaled by the
 * request's ratio) and the raw record.
 */
public final class AdInfo {
    @NonNull public final String posId;
    public final int type;
    /**
     * Price after scaling: an ecpm of 12.5 at ratio 80 is stored as 10.0.
     */
    public final double ecpm;
    @NonNull public final JSONObject json;

    public AdInfo(@NonNull String posId, int type, double ecpm, @NonNull JSONObject json) {
        this.posId = posId;
        this.type = type;
        this.ecpm = ecpm;
        this.json = json;
    }
}
