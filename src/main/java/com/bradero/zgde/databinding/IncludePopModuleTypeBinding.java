/*
 * getRoot returns whatever the public, non-final root field holds; this class has no bind or
 * inflate step.
 */
package com.bradero.zgde.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludePopModuleTypeBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
