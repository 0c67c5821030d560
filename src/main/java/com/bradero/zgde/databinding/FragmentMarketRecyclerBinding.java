/*
 * Holds the included action bar binding and the item RecyclerView for a list screen, both fixed
 * once by the constructor.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMarketRecyclerBinding extends ViewDataBinding {

    public final ActionBarBinding actionBar;

    public final RecyclerView rvItems;

    /**
     * The actionBar argument is null when the subclass finds no view for it.
     */
    public FragmentMarketRecyclerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionBarBinding actionBar, RecyclerView rvItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.rvItems = rvItems;
    }
}
