/*
 * Binds the popup header layout: a ConstraintLayout root with a background image, a close image,
 * two Space views and a UiTextView title. bind works on a root that is already inflated. It
 * searches its descendants for each child by ID and either returns a binding with every field
 * filled or throws for the first child it cannot find. Callers then use the fields directly
 * instead of calling findViewById again.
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

public final class IncludePopModuleBinding implements ViewBinding {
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

  public IncludePopModuleBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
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
   * Lookups run in order: background, close, close spacer, title spacer, title. Because id is
   * reassigned before each search, the value left in id when control breaks out names exactly the
   * child that was missing.
   */
  @NonNull
  public static IncludePopModuleBinding bind(@NonNull View rootView) {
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

      // rootView is cast to ConstraintLayout only after all children are found, so a root of
      // another type fails here with ClassCastException.
      return new IncludePopModuleBinding((ConstraintLayout) rootView, ivBg, ivClose, spaceClose,
          spaceTitle, tvTitle);
    }
    // If tv_title were the only child missing, the four earlier lookups would succeed and the
    // message would name the tv_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
