/*
 * Exposes a RelativeLayout as the view-binding root; getRoot returns rootLayout's value when
 * called.
 */
package com.bradero.zgde.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class WeltaNorBinding implements ViewBinding {
    public RelativeLayout rootLayout;

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
