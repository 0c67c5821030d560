/*
 * Shows a Pangle splash ad in a parent the host supplies. renderSplash first installs a Pangle
 * listener. That listener reports show and click both to the base class, through notifyShow and
 * notifyClick, and to the splash listener. It also turns Pangle's close type into a skip or a
 * time-over. renderSplash then shows the splash, or reports an error when there is no parent.
 */
package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A Pangle splash ad. A skip ends as onAdSkip, any other close as onAdTimeOver.
 */
public class CAdDataTTSplash extends CAdSplashData<CSJSplashAd> {

    public CAdDataTTSplash(CSJSplashAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public void renderSplash(Activity activity, ViewGroup parent) {
        adEntity.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                notifyShow();
                if (splashAdListener != null) {
                    splashAdListener.onAdShow();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // The splash view is passed as the clicked view.
                notifyClick(ad.getSplashView());
                if (splashAdListener != null) {
                    splashAdListener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Closes are forwarded only to the splash listener, so with none set they are
                // ignored.
                if (splashAdListener == null) {
                    return;
                }
                if (closeType == CSJSplashAd.CLOSE_TYPE_CLICK_SKIP) {
                    splashAdListener.onAdSkip();
                } else {
                    splashAdListener.onAdTimeOver();
                }
            }
        });
        // With no parent the splash is never shown, and onError is the only report the caller
        // gets.
        if (parent == null) {
            if (splashAdListener != null) {
                splashAdListener.onError("no splash container");
            }
            return;
        }
        adEntity.showSplashView(parent);
    }
}
