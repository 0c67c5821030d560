/* Stand-in for the Pangle (ByteDance) ad SDK: a self-rendered ad; registering its views counts a show, a tap on a
 * click view counts a click. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

public class TTNativeAd {
    public static final int INTERACTION_TYPE_BROWSER = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_VIDEO = 5;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    private final Context context;
    private final String codeId;
    private final Map<String, Object> extra;
    private View adView;

    TTNativeAd(Context context, String codeId, Map<String, Object> extra) {
        this.context = context;
        this.codeId = codeId;
        this.extra = extra;
    }

    /**
     * Title, description, icon, score and interaction type are fixed or built from the slot id
     * here, not taken from a served ad.
     */
    public String getTitle() {
        return "ad " + codeId;
    }

    public String getDescription() {
        return "ad of slot " + codeId;
    }

    public TTImage getIcon() {
        return new TTImage("https://localhost/ad/" + codeId + "/icon.png");
    }

    /** The picture: a small solid orange placeholder, carried in its address (no download). */
    public TTImage getImage() {
        return new TTImage("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGN4VqeEFTEMLQkASgJhgTHXKdIAAAAASUVORK5CYII=");
    }

    public float getAppScore() {
        return 4f;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public View getAdView() {
        if (adView == null && context != null) {
            adView = new FrameLayout(context);
        }
        return adView;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) v.setOnClickListener(view -> {
                    if (listener != null) listener.onAdClicked(view, this);
                });
            }
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                if (v != null && (clickViews == null || !clickViews.contains(v))) v.setOnClickListener(view -> {
                    if (listener != null) listener.onAdCreativeClick(view, this);
                });
            }
        }
        // onAdShow fires at once and the container is ignored; the real SDK reports a show once
        // the ad is seen.
        if (listener != null) listener.onAdShow(this);
    }

    public void destroy() {
    }
}
