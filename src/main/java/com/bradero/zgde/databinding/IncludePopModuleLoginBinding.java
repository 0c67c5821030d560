/*
 * Binds a smaller popup frame made up of a ConstraintLayout root with a background image and a
 * close image. bind looks up both images by ID under a given root. It returns the binding only
 * when both are found and otherwise throws, naming the first missing ID.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradero.zgde.R;

public final class IncludePopModuleLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  public IncludePopModuleLoginBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * iv_bg is checked before iv_close, so when both are absent the exception names iv_bg.
   */
  @NonNull
  public static IncludePopModuleLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view exception.
      return new IncludePopModuleLoginBinding((ConstraintLayout) rootView, ivBg, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
