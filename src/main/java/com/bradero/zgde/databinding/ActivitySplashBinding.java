/*
 * Abstract data-binding base holding a ConstraintLayout root, an ad FrameLayout, a background
 * ImageView and the nested loading binding. The constructor takes rootLayout before loading, the
 * reverse of the field order, and subclasses must pass arguments in that order.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivono.base.databinding.LoadingBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView bg;
    public final LoadingBinding loading;
    public final ConstraintLayout rootLayout;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView bg, ConstraintLayout rootLayout, LoadingBinding loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.bg = bg;
        this.rootLayout = rootLayout;
        this.loading = loading;
    }
}
