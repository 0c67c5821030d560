/*
 * Exposes an ad container view as the view-binding root; getRoot returns rootLayout as currently
 * set.
 */
package com.bradero.zgde.databinding;

import androidx.viewbinding.ViewBinding;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class AdContainerLightBinding implements ViewBinding {
    public NativeAdContainer rootLayout;

    @Override
    public NativeAdContainer getRoot() {
        return this.rootLayout;
    }
}
