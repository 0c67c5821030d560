/*
 * getRoot returns the RelativeLayout stored in the public, non-final root field; no views are
 * inflated or looked up here.
 */
package com.bradero.zgde.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
