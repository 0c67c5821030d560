/*
 * getRoot hands back the public, non-final root field, a RadiusRelativeLayout; nothing here
 * inflates or looks up views.
 */
package com.bradero.zgde.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivono.widget.radius.RadiusRelativeLayout;

public final class ItemFakeWithdrawBinding implements ViewBinding {
  @NonNull
  public RadiusRelativeLayout root;

  @NonNull
  @Override
  public RadiusRelativeLayout getRoot() {
    return root;
  }
}
