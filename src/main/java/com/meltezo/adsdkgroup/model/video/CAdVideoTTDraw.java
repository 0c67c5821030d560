/*
 * Wraps a Pangle draw video as a video ad that is drawn into a container instead of played full
 * screen. renderDraw moves the network's view into the container and registers it with Pangle,
 * whose click and show callbacks become notifyClick and notifyShow. play is empty, so showAd only
 * counts the show.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.Collections;
import java.util.List;

/**
 * A Pangle draw video: drawn into a container (renderType 2), not played full screen.
 */
public class CAdVideoTTDraw extends CAdVideoData<TTDrawFeedAd> {

    public CAdVideoTTDraw(TTDrawFeedAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public int getRenderType() {
        return 2;
    }

    @Override
    public String getTitle() {
        return adEntity.getTitle();
    }

    @Override
    public String getDesc() {
        return adEntity.getDescription();
    }

    @Override
    public int getMaterialType() {
        // Always video, whatever the ad's image mode.
        return MATERIAL_VIDEO;
    }

    @Override
    public void renderDraw(ViewGroup container) {
        if (container == null) {
            // With a null container nothing is added and nothing is registered.
            return;
        }
        View view = adEntity.getAdView();
        // Detaching first keeps addView from throwing if the view is still in an earlier
        // container.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        List<View> views = Collections.singletonList(view);
        // The single ad view serves as both the click view and the creative view.
        adEntity.registerViewForInteraction(container, views, views, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View v, TTNativeAd ad) {
                notifyClick(v);
            }

            @Override
            public void onAdCreativeClick(View v, TTNativeAd ad) {
                notifyClick(v);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                notifyShow();
            }
        });
    }

    @Override
    protected void play(Activity activity) {
    }
}
