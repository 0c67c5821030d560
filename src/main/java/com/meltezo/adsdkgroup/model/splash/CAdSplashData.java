/*
 * Base for loaded splash ads: it reports render type 4 and holds the splash listener that
 * subclasses call from their network callbacks.
 */
package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;

import listener.AdSplashListener;

/**
 * A loaded splash ad; renderSplash shows it in the parent and reports through the splash listener.
 */
public abstract class CAdSplashData<T> extends CAdData<T> {
    /**
     * Read when each event fires, so it can be set any time before events arrive; while it is
     * null, splash events go unreported.
     */
    protected AdSplashListener splashAdListener;

    protected CAdSplashData(T adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
    }

    @Override
    public int getRenderType() {
        return 4;
    }

    public void setSplashAdListener(AdSplashListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    public abstract void renderSplash(Activity activity, ViewGroup parent);
}
