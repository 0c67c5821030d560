/*
 * Holds five child views of one layout (a close image, a panel and three texts) as public final
 * fields. The Impl finds them with mapBindings and passes them up through the constructor, after
 * which they never change.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The layout's views, minus the root, which the Impl keeps as mboundView0. panel is typed as a
 * plain View, so any view type fits that id.
 */
public abstract class PrivacyBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final View panel;
    public final TextView tvContent;
    public final TextView tvContentTitle;
    public final TextView tvTitle;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields; the Impl passes 0.
     */
    public PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, View panel, TextView tvContent, TextView tvContentTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.panel = panel;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvTitle = tvTitle;
    }
}
