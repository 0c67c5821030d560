/*
 * Puts a GDT template view that the network has already built into a host container. The show is
 * reported as soon as the view is attached, and clicks on the view go to notifyClick.
 */
package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * A self-rendered GDT ad; it binds to a NativeAdContainer.
 */
public class CAdDataGdtNative extends CAdData<NativeUnifiedADData> {

    public CAdDataGdtNative(NativeUnifiedADData adEntity, BaseAdRequestConfig config) {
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
        return adEntity.getDesc();
    }

    @Override
    public String getImageUrl() {
        return adEntity.getImgUrl();
    }

    @Override
    public int getMaterialType() {
        return adEntity.getAdPatternType() == NativeUnifiedADData.NATIVE_VIDEO ? MATERIAL_VIDEO : MATERIAL_IMAGE;
    }

    @Override
    public int getInteractionType() {
        return adEntity.isAppAd() ? InteractionType.DOWNLOAD : InteractionType.BROWSER;
    }

    @Override
    public void registerClickView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        adEntity.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                notifyShow();
            }

            @Override
            public void onADClicked() {
                notifyClick(null);
            }

            @Override
            public void onADError(AdError error) {
                if (adEventListener != null) {
                    adEventListener.onRenderFail();
                }
            }

            @Override
            public void onADStatusChanged() {
                if (adEventListener != null) {
                    adEventListener.onADStatusChanged();
                }
            }
        });
        NativeAdContainer adContainer = container instanceof NativeAdContainer ? (NativeAdContainer) container : null;
        adEntity.bindAdToView(activity, adContainer, null, clickViews, creativeViews);
    }

    @Override
    public void resume() {
        adEntity.resume();
    }

    @Override
    public void destroy() {
        super.destroy();
        adEntity.destroy();
    }
}
