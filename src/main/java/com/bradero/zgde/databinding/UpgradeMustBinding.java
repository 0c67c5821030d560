/*
 * Holds seven child views of a forced-update layout as public final fields set once by the
 * constructor: two TextViews, four ImageViews and a ProgressBar.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The forced update overlay: exit, close, title image, update button, panel, progress and the description (tv_content).
 */
public abstract class UpgradeMustBinding extends ViewDataBinding {
    /**
     * exit and tvDesc are both TextView, so passing them in swapped order still compiles and
     * silently exchanges the views.
     */
    public final android.widget.TextView exit;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivTitle;
    public final android.widget.ImageView ivUpdate;
    /**
     * Typed as ImageView here, so whatever view carries this field's id must be an ImageView for a
     * cast to it to pass.
     */
    public final android.widget.ImageView panel;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tvDesc;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public UpgradeMustBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView exit, android.widget.ImageView ivClose, android.widget.ImageView ivTitle, android.widget.ImageView ivUpdate, android.widget.ImageView panel, android.widget.ProgressBar progressBar, android.widget.TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exit = exit;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.ivUpdate = ivUpdate;
        this.panel = panel;
        this.progressBar = progressBar;
        this.tvDesc = tvDesc;
    }
}
