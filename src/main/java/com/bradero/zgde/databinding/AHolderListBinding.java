/*
 * Exposes a ConstraintLayout as the view-binding root; getRoot returns whatever rootLayout holds
 * when called.
 */
package com.bradero.zgde.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AHolderListBinding implements ViewBinding {
    public ConstraintLayout rootLayout;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
