/*
 * Binds the switch layout: a ConstraintLayout root containing one switch image. inflate creates
 * the layout from its resource and optionally adds it to a parent. It then hands the result to
 * bind, which finds the image by ID and throws if it is absent.
 */
package com.bradero.zgde.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradero.zgde.R;

public final class LayoutSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivSwitch;

  public LayoutSwitchBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSwitch) {
    this.root = root;
    this.ivSwitch = ivSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params. The view is
    // added afterwards only when asked, so bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child there is no labelled block. A missing iv_switch throws directly,
   * with its resource name in the message.
   */
  @NonNull
  public static LayoutSwitchBinding bind(@NonNull View rootView) {
    ImageView ivSwitch = ViewBindings.findChildViewById(rootView, R.id.iv_switch);
    if (ivSwitch == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.iv_switch)));
    }

    // The cast runs after the image is found, so a non-ConstraintLayout root fails with
    // ClassCastException here.
    return new LayoutSwitchBinding((ConstraintLayout) rootView, ivSwitch);
  }
}
