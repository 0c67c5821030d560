/*
 * The root is a RadiusImageView, and getRoot returns it from the public, non-final root field
 * without any lookup.
 */
package com.bradero.zgde.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivono.widget.radius.RadiusImageView;

public final class ItemMarketImageBinding implements ViewBinding {
  @NonNull
  public RadiusImageView root;

  @NonNull
  @Override
  public RadiusImageView getRoot() {
    return root;
  }
}
