/*
 * Wraps a ConstraintLayout as a view binding, where root is public and set from outside and
 * getRoot returns it unchanged.
 */
package com.bradero.zgde.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewCustomBinding implements ViewBinding {

    @NonNull
    public ConstraintLayout root;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
