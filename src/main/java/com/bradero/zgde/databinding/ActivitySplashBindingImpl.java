/*
 * Resolves the views for ActivitySplashBinding. A static table places loading, bg and ad_container
 * in slots 1 to 3 of the array mapBindings fills, with the root in slot 0. The constructor casts
 * those slots into the base fields and marks the binding dirty. Because there are no variables or
 * observed fields, executeBindings only clears that flag.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivono.base.databinding.LoadingBinding;
import com.bradero.zgde.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable ID as handled without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The constructor reads these exact slots, so renumbering here without changing it would
        // cast the wrong views.
        sparseIntArray.put(R.id.loading, 1);
        sparseIntArray.put(R.id.bg, 2);
        sparseIntArray.put(R.id.ad_container, 3);
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: root slot 0 plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: ad_container from
        // slot 3, bg from 2, the root from 0, then loading from slot 1, wrapped by
        // LoadingBinding.bind or null when absent.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0], bindings[1] != null ? LoadingBinding.bind((View) bindings[1]) : null);
        // -1 sets every flag bit as a start state; invalidateAll right after replaces it with 1
        // and calls requestRebind.
        this.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads and writes of the flag share the instance lock, so this check sees the latest set
        // or clear.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
