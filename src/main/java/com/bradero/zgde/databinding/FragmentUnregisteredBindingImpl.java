/*
 * Builds the unregister page binding. The static id table tells mapBindings which slot each view
 * fills, and the two-argument constructor walks the root into a six-slot array. The three-argument
 * constructor then casts each slot onto the parent's fields. After that the only state is the
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's monitor.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

/**
 * Has no binding variables or observed fields. setVariable accepts any id, and a rebind only
 * clears the dirty flag.
 */
public class FragmentUnregisteredBindingImpl extends FragmentUnregisteredBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    /**
     * Holds -1 during construction, 1 after invalidateAll and 0 once executeBindings has run. Code
     * only ever tests it for zero versus non-zero.
     */
    public long mDirtyFlags;
    public final android.widget.LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, so a caller checking the result never sees a variable rejected.
        return true;
    }

    static {
        // Slot 0 is the root, so mapBindings is asked for one more than the views listed.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.egg_view1, 1);
        sparseIntArray.put(R.id.egg_view2, 2);
        sparseIntArray.put(R.id.iv_unregistered, 3);
        // The panel view fills slot 4 and becomes titleBar through IncludePopModuleBinding.bind.
        // The tv_content view fills slot 5 and becomes tvTitle.
        sparseIntArray.put(R.id.panel, 4);
        sparseIntArray.put(R.id.tv_content, 5);
    }

    public FragmentUnregisteredBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public FragmentUnregisteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the layout leaves its slot null. Only slot 4 is checked before bind;
        // the other slots are cast and stored as they are, so a missing view ends up as a null
        // field.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (android.widget.ImageView) bindings[3], bindings[4] != null ? IncludePopModuleBinding.bind((View) bindings[4]) : null, (android.widget.TextView) bindings[5]);
        // invalidateAll overwrites this with 1 a few lines later, so the value only marks the
        // object dirty while the constructor runs.
        this.mDirtyFlags = -1L;
        android.widget.LinearLayout rootView = (android.widget.LinearLayout) bindings[0];
        this.mboundView0 = rootView;
        rootView.setTag(null);
        setRootTag(root);
        // Ends construction with a rebind request, so hasPendingBindings stays true until the
        // first executeBindings.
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
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // check never sees a half-done update.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to any view, so clearing the flag is the whole pass, and
            // hasPendingBindings becomes false.
            this.mDirtyFlags = 0L;
        }
    }
}
