/*
 * Serves a Pangle express ad in a draw slot. Render type 2 routes it as a draw ad, but renderDraw
 * runs the inherited template flow, so the view is placed only after Pangle reports a successful
 * render.
 */
package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A Pangle draw template ad: drawn like a draw ad, rendered by the network.
 */
public class CAdDataTTDrawTemplate extends CAdDataTTTemplate {
    public CAdDataTTDrawTemplate(Activity activity, TTNativeExpressAd adEntity, BaseAdRequestConfig config) {
        super(activity, adEntity, config);
    }

    @Override
    public int getRenderType() {
        return 2;
    }

    @Override
    public void renderDraw(ViewGroup container) {
        renderTemplate(container);
    }
}
