/*
 * Keeps the install screen's nine views as final public fields, assigned once from the constructor
 * in declaration order, so callers reach each view without lookups. Seven are image views,
 * ivLoading is a Lottie animation view and the two labels are WechatTextView. The class adds no
 * logic and takes its lifecycle from ViewDataBinding.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the fake install screen (fragment_fake_install); the views in the Impl's
 * parameter order.
 */
public abstract class FragmentFakeInstallBinding extends ViewDataBinding {

    public final android.widget.ImageView ivCancel;

    public final android.widget.ImageView ivFinish;

    public final android.widget.ImageView ivFloat;

    public final android.widget.ImageView ivIcon;

    public final android.widget.ImageView ivInstall;

    public final com.airbnb.lottie.LottieAnimationView ivLoading;

    public final android.widget.ImageView ivOpen;

    public final com.bradero.zgde.widget.WechatTextView tvName;

    public final com.bradero.zgde.widget.WechatTextView tvTips;

    /**
     * The first five parameters are all ImageView, as is ivOpen, so swapping any two of them
     * compiles but binds the wrong image; keep this order in step with the caller.
     */
    public FragmentFakeInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivCancel,
        android.widget.ImageView ivFinish,
        android.widget.ImageView ivFloat,
        android.widget.ImageView ivIcon,
        android.widget.ImageView ivInstall,
        com.airbnb.lottie.LottieAnimationView ivLoading,
        android.widget.ImageView ivOpen,
        com.bradero.zgde.widget.WechatTextView tvName,
        com.bradero.zgde.widget.WechatTextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivFinish = ivFinish;
        this.ivFloat = ivFloat;
        this.ivIcon = ivIcon;
        this.ivInstall = ivInstall;
        this.ivLoading = ivLoading;
        this.ivOpen = ivOpen;
        this.tvName = tvName;
        this.tvTips = tvTips;
    }
}
