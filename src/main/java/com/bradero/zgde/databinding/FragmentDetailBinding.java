/*
 * Abstract data-binding base holding a nested action-bar binding, a close ImageView, a
 * RelativeLayout photo area and a RecyclerView. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding and stores the four references.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDetailBinding extends ViewDataBinding {
    public final ActionBarBinding actionBar;
    public final ImageView ivClose;
    public final RelativeLayout photoLayout;
    public final RecyclerView rvItems;

    public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarBinding actionBar, ImageView ivClose, RelativeLayout photoLayout, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.ivClose = ivClose;
        this.photoLayout = photoLayout;
        this.rvItems = rvItems;
    }
}
