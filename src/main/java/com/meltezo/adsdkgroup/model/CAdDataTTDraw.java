/*
 * Moves a Pangle draw ad's network-built view into the host container with renderDraw. It then
 * registers that view for clicks and shows through the inherited registerClickView.
 */
package com.meltezo.adsdkgroup.model;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.Collections;
import java.util.List;

/**
 * A Pangle draw ad: its own view is placed in the container.
 */
public class CAdDataTTDraw extends CAdDataTTAdNative {
    public CAdDataTTDraw(TTDrawFeedAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public int getRenderType() {
        return 2;
    }

    @Override
    public void renderDraw(ViewGroup container) {
        if (container == null) {
            return;
        }
        View view = adEntity.getAdView();
        // Detaching first keeps addView from throwing when the view is still attached to an
        // earlier container.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        // The one ad view serves as both the click view and the creative view.
        List<View> views = Collections.singletonList(view);
        registerClickView(null, container, views, views);
    }
}
