/*
 * Resolves the views for FragmentAggBinding. A static table gives nine child IDs slots 1 to 9 in
 * the array mapBindings fills, with the root in slot 0. The constructor casts these slots into the
 * base fields in the base constructor's order and keeps the root separately. With no variables or
 * observed fields, a single dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

public class FragmentAggBindingImpl extends FragmentAggBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    /**
     * Root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 5 hold tv_item_1 to tv_item_5, 6 the button, 7 and 8 the two switches and 9
        // easter_agg_staging; the constructor depends on these numbers.
        sparseIntArray.put(R.id.tv_item_1, 1);
        sparseIntArray.put(R.id.tv_item_2, 2);
        sparseIntArray.put(R.id.tv_item_3, 3);
        sparseIntArray.put(R.id.tv_item_4, 4);
        sparseIntArray.put(R.id.tv_item_5, 5);
        sparseIntArray.put(R.id.bt_pop_test, 6);
        sparseIntArray.put(R.id.app_log_switch, 7);
        sparseIntArray.put(R.id.log_switch, 8);
        sparseIntArray.put(R.id.easter_agg_staging, 9);
    }

    public FragmentAggBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: root slot 0 plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    public FragmentAggBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read as 7, 6,
        // 9, 8, then 1 to 5. Swapping 7 and 8 would still compile but would give appLogSwitch and
        // logSwitch each other's views.
        super(bindingComponent, root, 0, (Switch) bindings[7], (Button) bindings[6], (TextView) bindings[9], (Switch) bindings[8], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // -1 sets every flag bit as a start state; invalidateAll below replaces it with 1 and
        // calls requestRebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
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
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind here, because there are no expressions to
            // evaluate.
            this.mDirtyFlags = 0L;
        }
    }
}
