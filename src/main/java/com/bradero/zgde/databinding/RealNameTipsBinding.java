/*
 * Holds the two child views its Impl finds by id, as public final fields set once by the
 * constructor.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The play-time tip: its text and its confirm button (btn_sure).
 */
public abstract class RealNameTipsBinding extends ViewDataBinding {
    /**
     * Both fields are TextViews, so swapping them in the constructor call still compiles and only
     * exchanges the views.
     */
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public RealNameTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
