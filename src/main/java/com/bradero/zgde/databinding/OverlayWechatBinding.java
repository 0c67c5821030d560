/*
 * Carries the three view references of the overlay_wechat layout as final fields. The concrete
 * binding's constructor sets them once, after resolving them from the inflated view.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the fake WeChat banner (overlay_wechat): icon, title and content.
 */
public abstract class OverlayWechatBinding extends ViewDataBinding {

    public final android.widget.ImageView ivIcon;

    public final android.widget.TextView tvContent;

    public final android.widget.TextView tvTitle;

    /**
     * Takes content before title. OverlayWechatBindingImpl supplies slot 3, then slot 2, to match
     * this order.
     */
    public OverlayWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivIcon,
        android.widget.TextView tvContent,
        android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
