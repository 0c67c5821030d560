/*
 * Holds typed references to the views of a popup header: a ConstraintLayout root with a background
 * image, a close image, two Space views and a title text. The static bind method takes an already
 * inflated root and looks up each child by resource ID. If every child is present, bind builds the
 * binding. If not, it stops at the first missing child and throws, so callers can read the public
 * final fields without null checks.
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

public final class IncludePopModule2Binding implements ViewBinding {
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

  public IncludePopModule2Binding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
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
   * Children are searched among rootView's descendants in a fixed order: iv_bg, iv_close,
   * space_close, space_title, tv_title. Before each lookup, id is set to that child's ID, so after
   * a break it still holds the ID that was not found.
   */
  @NonNull
  public static IncludePopModule2Binding bind(@NonNull View rootView) {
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

      // This cast runs only after all five children were found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // exception.
      return new IncludePopModule2Binding((ConstraintLayout) rootView, ivBg, ivClose, spaceClose,
          spaceTitle, tvTitle);
    }
    // This point is reached only through a break. For example, if iv_close is absent, id holds
    // R.id.iv_close and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
