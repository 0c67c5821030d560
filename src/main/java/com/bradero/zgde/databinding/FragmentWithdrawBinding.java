/*
 * Declares the typed view fields of a withdraw screen plus a view model slot. A subclass maps the
 * views and passes them to the constructor in the parameter order shown.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.zgde.business.withdraw.WithdrawViewModel;
import com.bradero.zgde.widget.textview.UiTextView;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {

  public final UiTextView ivTxjl;

  public final UiTextView ivWithdraw;

  /**
   * Binding of the included panel layout; null when the include view is absent.
   */
  public final IncludePopModuleType2Binding includePanel;

  public final RecyclerView rvItems;

  public final ScrollView scrollView;

  public final Space spaceTop;

  public final TextView tv2;

  public final TextView tvAmount;

  public final UiTextView tvCash;

  public final TextView tvDesc;

  public final UiTextView tvDqye;

  public final View viewTop;

  /**
   * Written only through setViewModel; whether any view reacts to it depends on the subclass.
   */
  public WithdrawViewModel mViewModel;

  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView ivTxjl, UiTextView ivWithdraw, IncludePopModuleType2Binding includePanel,
      RecyclerView rvItems, ScrollView scrollView, Space spaceTop, TextView tv2, TextView tvAmount,
      UiTextView tvCash, TextView tvDesc, UiTextView tvDqye, View viewTop) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTxjl = ivTxjl;
    this.ivWithdraw = ivWithdraw;
    this.includePanel = includePanel;
    this.rvItems = rvItems;
    this.scrollView = scrollView;
    this.spaceTop = spaceTop;
    this.tv2 = tv2;
    this.tvAmount = tvAmount;
    this.tvCash = tvCash;
    this.tvDesc = tvDesc;
    this.tvDqye = tvDqye;
    this.viewTop = viewTop;
  }

  /**
   * Subclasses decide whether storing a view model also marks bindings dirty.
   */
  public abstract void setViewModel(WithdrawViewModel ViewModel);
}
