/*
 * Adapts a Pangle TTNativeAd to the CAdData getters for ads the host lays out itself, and is the
 * base of the Pangle feed and draw classes. After the host builds its views it calls
 * registerClickView, which hands the container and view lists to Pangle. Pangle's click,
 * creative-click and show callbacks then become notifyClick and notifyShow. destroy runs the base
 * cleanup and then releases the Pangle ad.
 */
package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.List;

/**
 * A self-rendered Pangle ad.
 */
public class CAdDataTTAdNative extends CAdData<TTNativeAd> {

    public CAdDataTTAdNative(TTNativeAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public int getRenderType() {
        return 1;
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
    public String getImageUrl() {
        // Returns null when the ad has no image, instead of failing on the missing image object.
        return adEntity.getImage() == null ? null : adEntity.getImage().getImageUrl();
    }

    @Override
    public int getMaterialType() {
        return adEntity.getImageMode() == TTNativeAd.IMAGE_MODE_VIDEO ? MATERIAL_VIDEO : MATERIAL_IMAGE;
    }

    @Override
    public int getInteractionType() {
        // Only the download interaction type maps to DOWNLOAD; every other Pangle type is treated
        // as BROWSER.
        return adEntity.getInteractionType() == TTNativeAd.INTERACTION_TYPE_DOWNLOAD
                ? InteractionType.DOWNLOAD : InteractionType.BROWSER;
    }

    @Override
    public void registerClickView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        // The activity argument is not used here, which is why CAdDataTTDraw can pass null. Plain
        // clicks and creative clicks both go to notifyClick with the clicked view.
        adEntity.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                notifyClick(view);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                notifyClick(view);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                notifyShow();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        adEntity.destroy();
    }
}
