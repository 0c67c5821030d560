/*
 * Holds seven child views of an update layout (four ImageViews, a ProgressBar and two TextViews)
 * as public final fields, set once by the constructor from its Impl's slots 1 to 7.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The optional update overlay: a close, b title image, c update button, d panel, e progress, g description, h version.
 */
public abstract class UpgradeBinding extends ViewDataBinding {
    public final android.widget.ImageView a;
    public final android.widget.ImageView b;
    public final android.widget.ImageView c;
    public final android.widget.ImageView d;
    public final android.widget.ProgressBar e;
    public final android.widget.TextView g;
    public final android.widget.TextView h;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView a, android.widget.ImageView b, android.widget.ImageView c, android.widget.ImageView d, android.widget.ProgressBar e, android.widget.TextView g, android.widget.TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.h = h;
    }
}
