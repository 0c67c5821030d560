/*
 * Holds the single child view that RealNameFinishTipsBindingImpl finds by id, fixed once by the
 * constructor.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The real-name finished tip; tvTitle is its confirm button (btn_sure).
 */
public abstract class RealNameFinishTipsBinding extends ViewDataBinding {
    /**
     * Declared as TextView, so the Impl's cast throws ClassCastException if the layout's btn_sure
     * is another view type.
     */
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public RealNameFinishTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
