/*
 * Requests a Sigmob reward video as soon as the object is constructed, so the caller learns the
 * result only through the AdLoadListener. The constructor builds the network ad from the request
 * config, installs one listener for both load results and playback events, and then starts
 * loading. Playback events go to the reward listener, which is read each time an event fires. The
 * ranking price comes from dzEcpm when it is set, and from the base price otherwise.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.cache.bidding.sig.SegmbRspService;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import ad.util.AdSdk;
import listener.AdLoadListener;

/**
 * A Sigmob bidding reward video. Built with its request config it loads at once; on load its
 * price is taken from the bid (SegmbRspService.setRealPrice) and it is handed to the listener.
 */
public class CAdVideoSigmobReward extends CAdVideoData<WindRewardVideoAd> {
    /** The configured price the request started with; 0 means the bid price decides. */
    public final double sourceEcpm;
    private Double dzEcpm;

    public CAdVideoSigmobReward(Activity activity, BaseAdRequestConfig config, AdLoadListener adLoadListener) {
        // newAd is static because no instance member can be used before super returns.
        super(newAd(config), config);
        // For example, a config whose ad extension has ecpm 20 gives 20; no extension, or no ecpm,
        // gives 0.
        this.sourceEcpm = config.getAdExt() == null || config.getAdExt().ecpm == null ? 0d : config.getAdExt().ecpm;
        // The listener is installed before loadAd so the load result reaches it.
        adEntity.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                // The price is settled before the listener receives the ad, so anything that ranks
                // the ad sees the bid price.
                SegmbRspService.setRealPrice(CAdVideoSigmobReward.this);
                if (adLoadListener != null) adLoadListener.onAdLoad(CAdVideoSigmobReward.this);
            }

            @Override
            public void onRewardAdLoadError(int code, String msg, String placementId) {
                if (adLoadListener != null) adLoadListener.onAdFail("sigmob " + code + " " + msg);
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                if (rewardAdListener != null) rewardAdListener.onAdShow();
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                if (rewardAdListener != null) rewardAdListener.onAdClick(null);
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                if (rewardAdListener != null) rewardAdListener.onVideoComplete();
            }

            @Override
            public void onRewardAdRewarded(boolean valid, String placementId) {
                // A rewarded callback with valid set to false grants nothing.
                if (valid && rewardAdListener != null) rewardAdListener.onReward();
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                if (rewardAdListener != null) rewardAdListener.onAdClose();
            }
        });
        adEntity.loadAd();
    }

    private static WindRewardVideoAd newAd(BaseAdRequestConfig config) {
        // The user id is the user property's id as a string, or an empty string when no user
        // property is set.
        String userId = AdSdk.getInstance().getUserProperty() == null ? ""
                : "" + AdSdk.getInstance().getUserProperty().getUserid();
        Map<String, Object> options = new HashMap<>();
        return new WindRewardVideoAd(new WindRewardAdRequest(config.getPosId(), userId, options));
    }

    /** Ranks this ad by the bid price set on its config. */
    public void setDzEcpm() {
        Float real = config.getRealEcpm();
        // A null real price sets dzEcpm to null, so getECPM falls back to the base price. A real
        // price of 35.0 makes getECPM return 35.0.
        dzEcpm = real == null ? null : real.doubleValue();
    }

    @Override
    public Double getECPM() {
        return dzEcpm != null ? dzEcpm : super.getECPM();
    }

    @Override
    protected void play(Activity activity) {
        adEntity.show(activity, new HashMap<>());
    }
}
