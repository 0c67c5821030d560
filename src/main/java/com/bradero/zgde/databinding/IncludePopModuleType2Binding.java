/*
 * Binds a popup header variant: a ConstraintLayout root with background and close images, two
 * Space views and a UiTextView title. bind expects a root view that is already inflated and
 * resolves all five children under it by resource ID. It either returns a binding with every field
 * set or throws for the first child it could not find. Callers hold the binding and reach the
 * views through its fields.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradero.zgde.R;
import com.bradero.zgde.widget.textview.UiTextView;

public final class IncludePopModuleType2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space spaceClose;

  @NonNull
  public final Space spaceTitle;

  @NonNull
  public final UiTextView tvTitle;

  public IncludePopModuleType2Binding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull Space spaceClose, @NonNull Space spaceTitle,
      @NonNull UiTextView tvTitle) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.spaceClose = spaceClose;
    this.spaceTitle = spaceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The five lookups share one id variable that is reassigned before each search. Because of this,
   * the break into the error path needs no extra state to report which child was missing.
   */
  @NonNull
  public static IncludePopModuleType2Binding bind(@NonNull View rootView) {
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

      id = R.id.space_close;
      Space spaceClose = ViewBindings.findChildViewById(rootView, id);
      if (spaceClose == null) {
        break missingId;
      }

      id = R.id.space_title;
      Space spaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UiTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast runs last, after every child lookup has passed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here.
      return new IncludePopModuleType2Binding((ConstraintLayout) rootView, ivBg, ivClose,
          spaceClose, spaceTitle, tvTitle);
    }
    // If, say, space_close is missing, the first two lookups succeed, control breaks out with id
    // equal to R.id.space_close, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
