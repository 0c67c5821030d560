/*
 * Plays a Pangle full-screen video and turns its playback callbacks into reward listener events.
 * play installs the interaction listener right before showing, so each call replaces any earlier
 * listener.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A Pangle full-screen video. Watching it to the end earns the reward; a skip does not.
 */
public class CAdVideoTTFullVideo extends CAdVideoData<TTFullScreenVideoAd> {

    public CAdVideoTTFullVideo(TTFullScreenVideoAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    protected void play(Activity activity) {
        // Each callback reads rewardAdListener when it fires and does nothing while it is null.
        adEntity.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (rewardAdListener != null) rewardAdListener.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                if (rewardAdListener != null) rewardAdListener.onAdClick(null);
            }

            @Override
            public void onAdClose() {
                if (rewardAdListener != null) rewardAdListener.onAdClose();
            }

            @Override
            public void onVideoComplete() {
                // Completion reports onVideoComplete and then onReward, in that order.
                if (rewardAdListener != null) {
                    rewardAdListener.onVideoComplete();
                    rewardAdListener.onReward();
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skip reports only onSkipped and never onReward.
                if (rewardAdListener != null) rewardAdListener.onSkipped();
            }
        });
        adEntity.showFullScreenVideoAd(activity);
    }
}
