/*
 * getRoot returns the ConstraintLayout held in the public, non-final root field; this class has
 * neither inflate nor bind.
 */
package com.bradero.zgde.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
