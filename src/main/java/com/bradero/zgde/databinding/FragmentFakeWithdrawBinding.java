/*
 * Holds the change page's eight views as final fields, assigned once from the constructor in
 * parameter order, with no logic of its own. The entry list is the RecyclerView rvItems, and the
 * title is a WechatTextView.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the fake WeChat change page (fragment_fake_withdraw); rootLayout is the root
 * (id root_parent).
 */
public abstract class FragmentFakeWithdrawBinding extends ViewDataBinding {

    public final android.widget.ImageView bottom;

    public final android.widget.ImageView ivBack;

    public final android.widget.ImageView ivDel;

    public final android.widget.ImageView ivSearch;

    public final android.widget.ImageView ivSetting;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.recyclerview.widget.RecyclerView rvItems;

    public final com.bradero.zgde.widget.WechatTextView tvTitle;

    /**
     * Five ImageView parameters in a row (bottom, ivBack, ivDel, ivSearch, ivSetting) share one
     * type, so the caller's order must match exactly; a swap compiles and binds the wrong image.
     */
    public FragmentFakeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bottom,
        android.widget.ImageView ivBack,
        android.widget.ImageView ivDel,
        android.widget.ImageView ivSearch,
        android.widget.ImageView ivSetting,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        androidx.recyclerview.widget.RecyclerView rvItems,
        com.bradero.zgde.widget.WechatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.rootLayout = rootLayout;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
    }
}
