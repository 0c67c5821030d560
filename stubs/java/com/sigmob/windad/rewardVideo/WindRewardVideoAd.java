/* Stand-in for the Sigmob ad SDK: a bidding reward video. loadAd answers on the main thread (an empty
 * placement fails) with a bid of BID_PRICE_FEN; show plays it to the end (start, end, rewarded,
 * closed). Win and loss notices are recorded in sentNotices, newest last. */
package com.sigmob.windad.rewardVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sigmob.sdk.base.m;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WindRewardVideoAd extends m {
    public static final String BID_PRICE_FEN = "1000";
    /** Each notice sent: "win" or "loss" with its options under "info". */
    public static final List<Map<String, Object>> sentNotices = new ArrayList<>();

    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        String id = request.getPlacementId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (id == null || id.isEmpty()) {
                listener.onRewardAdLoadError(600100, "placement is empty", id);
            } else {
                listener.onRewardAdLoadSuccess(id);
            }
        });
    }

    public void show(Activity activity, HashMap<String, String> options) {
        String id = request.getPlacementId();
        // The activity and options are ignored, nothing is drawn, onRewardAdClicked never fires
        // and the reward is always reported valid.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onRewardAdPlayStart(id);
            listener.onRewardAdPlayEnd(id);
            listener.onRewardAdRewarded(true, id);
            listener.onRewardAdClosed(id);
        });
    }

    @Override
    public String getEcpm() {
        return BID_PRICE_FEN;
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        // Nothing is sent, unlike the real SDK, which reports the auction result to its network.
        record("win", info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        record("loss", info);
    }

    private static void record(String kind, Map<String, Object> info) {
        Map<String, Object> notice = new HashMap<>();
        notice.put("kind", kind);
        notice.put("info", info);
        synchronized (sentNotices) {
            sentNotices.add(notice);
        }
    }
}
