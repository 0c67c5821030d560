package com.meltezo.adsdkgroup.model;

import android.view.View;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A GDT template ad: the network's ready view, placed in the container.
 */
public class CAdDataGdtTemplate extends CAdData<View> {

    public CAdDataGdtTemplate(View adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public int getRenderType() {
        return 3;
    }

    @Override
    public void renderTemplate(ViewGroup container) {
        // With a null container nothing is added and no show is reported.
        if (container == null) {
            return;
        }
        // A view can have only one parent, and addView throws if it still has one, so the view is
        // detached first.
        if (adEntity.getParent() instanceof ViewGroup) {
            ((ViewGroup) adEntity.getParent()).removeView(adEntity);
        }
        container.addView(adEntity);
        adEntity.setOnClickListener(this::notifyClick);
        notifyShow();
    }
}
