/*
 * Wraps a Pangle express draw video as a video ad that the network renders. renderTemplate
 * installs an interaction listener and then calls render(). The view is added to the container
 * only when Pangle reports a successful render. Shows and clicks become notifyShow and
 * notifyClick, and render failures go to adEventListener. play is empty, so showAd only counts the
 * show.
 */
package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A Pangle draw template video: rendered by the network into a container (renderType 3).
 */
public class CAdVideoTTDrawTemplate extends CAdVideoData<TTNativeExpressAd> {
    private final Activity activity;

    public CAdVideoTTDrawTemplate(Activity activity, TTNativeExpressAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
        this.activity = activity;
    }

    @Override
    public int getRenderType() {
        return 3;
    }

    @Override
    public int getMaterialType() {
        return MATERIAL_VIDEO;
    }

    @Override
    public void renderTemplate(ViewGroup container) {
        // Set before render() so the render callbacks reach this listener.
        adEntity.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                notifyClick(view);
            }

            @Override
            public void onAdShow(View view, int type) {
                notifyShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (adEventListener != null) adEventListener.onRenderFail();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The container is captured when renderTemplate is called, and if it was null the
                // rendered view is dropped. Existing children of the container are left in place.
                if (container == null) return;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
            }
        });
        adEntity.render();
    }

    @Override
    protected void play(Activity activity) {
    }
}
