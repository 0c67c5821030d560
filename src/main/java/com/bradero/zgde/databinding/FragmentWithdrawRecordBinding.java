/*
 * Declares the typed view fields of a withdraw record list screen plus a view model slot. A
 * subclass maps the views and supplies the panel include binding, which may be null.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.zgde.business.withdraw.WithdrawViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {

  public final ImageView ivEmpty;

  /**
   * Null when the panel include view is absent.
   */
  public final IncludePopModuleType2Binding includePanel;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvItems;

  public final Space spaceTop;

  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel, which then reads recordCountData from it.
   */
  public WithdrawViewModel mViewModel;

  public FragmentWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, IncludePopModuleType2Binding includePanel,
      SmartRefreshLayout refreshLayout, RecyclerView rvItems, Space spaceTop, TextView titleText) {
    // The subclass passes 1 here, for its single LiveData slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.includePanel = includePanel;
    this.refreshLayout = refreshLayout;
    this.rvItems = rvItems;
    this.spaceTop = spaceTop;
    this.titleText = titleText;
  }

  public abstract void setViewModel(WithdrawViewModel ViewModel);
}
