/*
 * Base for loaded video ads: it holds the reward listener and sends every show through showAd,
 * which counts the show with AdSdk before the subclass plays the ad.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;

import ad.util.AdSdk;
import listener.RewardAdListener;

/**
 * A loaded video ad. renderType 1 (reward and full-screen videos) is played by showAd and
 * reports through the reward listener; each show counts against the day's video quota.
 */
public abstract class CAdVideoData<T> extends CAdData<T> {
    protected RewardAdListener rewardAdListener;

    protected CAdVideoData(T adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    public RewardAdListener getRewardAdListener() {
        return rewardAdListener;
    }

    public void setRewardAdListener(RewardAdListener rewardAdListener) {
        this.rewardAdListener = rewardAdListener;
    }

    /**
     * Final so no subclass can skip the count. The count is taken before play, so it is made even
     * if playing then fails.
     */
    public final void showAd(Activity activity) {
        AdSdk.getInstance().countVideoShow();
        play(activity);
    }

    protected abstract void play(Activity activity);
}
