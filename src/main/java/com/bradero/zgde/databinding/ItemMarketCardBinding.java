/*
 * getRoot returns the CardView stored in the public, non-final root field; no views are looked up
 * here.
 */
package com.bradero.zgde.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemMarketCardBinding implements ViewBinding {
  @NonNull
  public CardView root;

  @NonNull
  @Override
  public CardView getRoot() {
    return root;
  }
}
