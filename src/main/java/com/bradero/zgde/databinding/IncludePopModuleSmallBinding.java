/*
 * Binds a compact popup header: a ConstraintLayout root holding a background image, a close image,
 * two Space views and a UiTextView title. The static bind method resolves each child by ID from an
 * already inflated root. On success it returns one object whose public final fields point at those
 * views. The first child that cannot be found ends the lookup and causes a NullPointerException
 * naming that child's resource.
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

public final class IncludePopModuleSmallBinding implements ViewBinding {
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

  public IncludePopModuleSmallBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBg,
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
   * Lookup order is iv_bg, iv_close, space_close, space_title, tv_title. The labelled block plus
   * the shared id variable lets every failed lookup jump to one error path while remembering which
   * ID failed.
   */
  @NonNull
  public static IncludePopModuleSmallBinding bind(@NonNull View rootView) {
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

      // The root itself is never looked up; it is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top view has a different type.
      return new IncludePopModuleSmallBinding((ConstraintLayout) rootView, ivBg, ivClose,
          spaceClose, spaceTitle, tvTitle);
    }
    // getResourceName turns the int ID left in id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
