/* Stand-in for the Pangle (ByteDance) ad SDK: a full-screen video; showing it plays to the end on the main thread:
 * onAdShow, onVideoComplete, onAdClose (skipNext: the user closes it early). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    /** The user closes the next shown video before its end: onAdShow, onSkippedVideo, onAdClose. */
    public static boolean skipNext;

    private final Map<String, Object> extra;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Map<String, Object> extra) {
        this.extra = extra;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        TTAdNative.shown(this);
        // The activity is ignored and nothing is drawn, unlike the real SDK's full-screen player;
        // skipNext counts as read when this task runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShow();
            if (skipNext) {
                skipNext = false;
                listener.onSkippedVideo();
            } else {
                listener.onVideoComplete();
            }
            listener.onAdClose();
        });
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }
}
