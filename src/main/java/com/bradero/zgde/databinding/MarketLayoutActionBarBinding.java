/*
 * Binds an action bar layout made of a ConstraintLayout root, a back image, a right-hand text and
 * a title text. inflate builds the view from its layout resource and optionally attaches it to a
 * parent, then calls bind. bind resolves the three children by ID in order and fills the fields.
 * If any child is missing, it throws a NullPointerException naming the first one not found.
 */
package com.bradero.zgde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradero.zgde.R;

public final class MarketLayoutActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public MarketLayoutActionBarBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layout, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.layout = layout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the new view that parent's layout params without attaching
    // it. The manual addView then follows the caller's flag, and bind always gets the inflated
    // root.
    View root = inflater.inflate(R.layout.market_layout_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivBack, tvRight, tvTitle. id is reassigned before each search so the shared
   * error path can report the child that failed.
   */
  @NonNull
  public static MarketLayoutActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // layout is not looked up by ID; it is rootView cast, so root and layout end up as the same
      // ConstraintLayout object. The cast also happens before tvRight is searched, so a wrong root
      // type fails here, ahead of the later lookups.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Two casts of the same rootView are passed, one as root and one as layout, so both fields
      // reference the one view.
      return new MarketLayoutActionBarBinding((ConstraintLayout) rootView, ivBack, layout, tvRight,
          tvTitle);
    }
    // For example, a layout without tvTitle passes the first two lookups and reports the tvTitle
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
