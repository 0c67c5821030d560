/* Stand-in for the GDT (Tencent) ad SDK: one native ad; binding it to a container counts a show
 * (onADExposed), a tap on a click view answers onADClicked. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedADData {
    public static final int NATIVE_2IMAGE_2TEXT = 1;
    public static final int NATIVE_VIDEO = 2;

    private final String posId;
    private final String requestId;
    private NativeADEventListener listener;

    NativeUnifiedADData(String posId, String requestId) {
        this.posId = posId;
        this.requestId = requestId;
    }

    public String getTitle() {
        return "ad " + posId;
    }

    public String getDesc() {
        return "ad of slot " + posId;
    }

    /** The picture: a small solid blue placeholder, carried in its address (no download). */
    public String getImgUrl() {
        return "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOQy7+JFTEMLQkAygZZgWIuwIUAAAAASUVORK5CYII=";
    }

    public String getIconUrl() {
        return "https://localhost/gdt/" + posId + "/icon.png";
    }

    public float getAppScore() {
        return 4f;
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAdPatternType() {
        return NATIVE_2IMAGE_2TEXT;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", requestId);
        return extra;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                             List<View> clickViews, List<View> customClickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) v.setOnClickListener(view -> {
                    if (listener != null) listener.onADClicked();
                });
            }
        }
        // customClickViews, the container and the layout params are ignored, and onADExposed fires
        // at once; the real SDK reports exposure once the ad is seen.
        if (listener != null) listener.onADExposed();
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
        // Nothing plays: only onVideoInit and onVideoReady fire, synchronously.
        if (mediaListener != null) {
            mediaListener.onVideoInit();
            mediaListener.onVideoReady();
        }
    }

    public void resume() {
    }

    public void destroy() {
    }
}
