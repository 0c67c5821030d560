/*
 * Binds the step-reward popup layout. Seven ids map to slots 1 to 7, mapBindings resolves eight
 * slots from the root, and the constructor passes them up in slot order, wrapping slot 1 as an
 * IncludePopModuleBinding. The only state after that is a dirty flag under the object's lock:
 * invalidateAll sets it, hasPendingBindings checks it and executeBindings clears it.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

/**
 * Binding with 8 slots and no variables; the included pop module is wrapped by hand.
 */
public class PopupStepBindingImpl extends PopupStepBinding  {

    /**
     * Null, so the panel include is not bound by mapBindings; the constructor wraps it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Insertion order fixes the slot numbers, which must match the order of the constructor's
        // casts.
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.popup_scroll, 2);
        sViewsWithIds.put(R.id.iv_action, 3);
        sViewsWithIds.put(R.id.tv_condition1, 4);
        sViewsWithIds.put(R.id.tv_max_profit1, 5);
        sViewsWithIds.put(R.id.tv_max_profit2, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at index 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PopupStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 7 are cast directly, so a missing id gives a null field rather than an error.
        // Slot 1 is null-checked before bind.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.bradero.zgde.databinding.IncludePopModuleBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The root must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding dirty; there are no other flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, such as the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // True for any id, although none is handled.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without updating any view, which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
