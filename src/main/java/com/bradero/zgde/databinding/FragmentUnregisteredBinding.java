/*
 * Holds the typed view references of the unregister page as final fields, so callers reach them
 * without looking them up by id. The concrete binding resolves them from the inflated layout and
 * passes them up through this constructor, and the fields never change after that.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The unregister page: title bar, the notice text (tv_content), the unregister button and the two egg views.
 */
public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
    public final android.view.View eggView1;
    public final android.view.View eggView2;
    public final android.widget.ImageView ivUnregistered;
    /**
     * Built from the view with id panel through IncludePopModuleBinding.bind. It is null when the
     * layout has no such view.
     */
    public final IncludePopModuleBinding titleBar;
    /**
     * The binding fills this field from the view with id tv_content, not from a tv_title id.
     */
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View eggView1, android.view.View eggView2, android.widget.ImageView ivUnregistered, IncludePopModuleBinding titleBar, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eggView1 = eggView1;
        this.eggView2 = eggView2;
        this.ivUnregistered = ivUnregistered;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
