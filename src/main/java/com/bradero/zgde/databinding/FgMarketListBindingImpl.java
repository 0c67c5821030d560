/*
 * Resolves the views for FgMarketListBinding. A static table puts action_title in slot 1 and
 * rv_home in slot 2 of the array mapBindings fills, and slot 0 holds the root ConstraintLayout.
 * The constructor casts those slots into the base fields, keeps the root, and marks the binding
 * dirty. Since there are no variables or observed fields, executeBindings only clears the flag.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.zgde.R;
import com.bradero.zgde.business.market.weights.MarketActionBar;

public class FgMarketListBindingImpl extends FgMarketListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    /**
     * Root ConstraintLayout from slot 0, kept here because the base class has no field for it.
     */
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable ID as handled without storing the value.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.action_title, 1);
        sparseIntArray.put(R.id.rv_home, 2);
    }

    public FgMarketListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: root slot 0 plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public FgMarketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a MarketActionBar and slot 2 a RecyclerView, or these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0, (MarketActionBar) bindings[1], (RecyclerView) bindings[2]);
        // -1 sets every flag bit as a start state; invalidateAll below replaces it with 1 and
        // schedules a rebind.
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
        // Shares the instance lock with invalidateAll and executeBindings, so the flag read is
        // consistent.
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
            this.mDirtyFlags = 0L;
        }
    }
}
