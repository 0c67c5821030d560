/*
 * Base binding type for a screen with an action bar include, a RecyclerView and a tips text view;
 * a subclass maps the views and passes them in.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRoomRecyclerBinding extends ViewDataBinding {

  public final ActionBarBinding actionBar;

  public final RecyclerView rvItems;

  public final TextView tvTips;

  /**
   * The action bar binding is null when the include view is absent.
   */
  public FragmentRoomRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding actionBar, RecyclerView rvItems, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvItems = rvItems;
    this.tvTips = tvTips;
  }
}
