/*
 * getRoot returns the RelativeLayout held in the public, non-final root field, without inflating
 * or looking anything up.
 */
package com.bradero.zgde.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMarketSimpleBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
