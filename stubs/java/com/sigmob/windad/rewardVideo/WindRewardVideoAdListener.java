/* Stand-in for the Sigmob ad SDK: events of a reward video. */
package com.sigmob.windad.rewardVideo;

public interface WindRewardVideoAdListener {
    void onRewardAdLoadSuccess(String placementId);

    void onRewardAdLoadError(int code, String msg, String placementId);

    void onRewardAdPlayStart(String placementId);

    void onRewardAdClicked(String placementId);

    void onRewardAdPlayEnd(String placementId);

    void onRewardAdRewarded(boolean valid, String placementId);

    void onRewardAdClosed(String placementId);
}
