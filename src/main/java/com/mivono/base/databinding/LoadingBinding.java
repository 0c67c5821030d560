/*
 * Binds the loading layout's root and its one required child. bind looks the child up by id once,
 * and callers then reach both through the public fields.
 */
package com.mivono.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivono.base.R;

/**
 * The loading layer (layout __loading) included by the screens: load is the dimmed layer with its
 * spinner, shown and hidden by the screen.
 */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View load;

  public LoadingBinding(@NonNull FrameLayout root, @NonNull View load) {
    this.root = root;
    this.load = load;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id = R.id.load;
    View load = ViewBindings.findChildViewById(rootView, id);
    // A layout without the load child fails here at once, with the missing id's name, rather than
    // later on first use.
    if (load == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout; any other view throws ClassCastException at this cast.
    return new LoadingBinding((FrameLayout) rootView, load);
  }
}
