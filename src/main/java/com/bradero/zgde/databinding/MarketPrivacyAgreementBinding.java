/*
 * Declares the view fields of a privacy agreement layout as an abstract data binding: a spacer,
 * four images, three texts, a divider and an inner ConstraintLayout. The constructor forwards the
 * binding component, the top view and the local field count to ViewDataBinding. It stores every
 * other view exactly as given. Filling in these views is left to whatever concrete subclass
 * extends this type.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MarketPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Space space;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final ImageView image4;

  /**
   * This root field is separate from the _root view handed to the superclass constructor. Each is
   * stored as passed.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  public MarketPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space, ImageView image1, ImageView image2, ImageView image3, TextView text1,
      ImageView image4, ConstraintLayout root, View divider, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.text1 = text1;
    this.image4 = image4;
    this.root = root;
    this.divider = divider;
    this.text2 = text2;
    this.text3 = text3;
  }
}
