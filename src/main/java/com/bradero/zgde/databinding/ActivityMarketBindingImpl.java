/*
 * Resolves the views for ActivityMarketBinding. A static table gives each child ID a slot in the
 * array mapBindings fills, with slot 0 as the root, and the constructor casts those slots into the
 * base fields. With no variables or observed fields, the only state is a dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bradero.zgde.R;

public class ActivityMarketBindingImpl extends ActivityMarketBinding {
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
        // These slot numbers must match the indexes the constructor reads: bottom_bar fills
        // bindings[1] and view_pager fills bindings[2].
        sparseIntArray.put(R.id.bottom_bar, 1);
        sparseIntArray.put(R.id.view_pager, 2);
    }

    public ActivityMarketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: root slot 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public ActivityMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom bar's view is wrapped by BottomBarBinding.bind, which throws if any radio
        // child is missing; an absent bottom_bar yields null instead.
        super(bindingComponent, root, 0, bindings[1] != null ? BottomBarBinding.bind((View) bindings[1]) : null, (RelativeLayout) bindings[0], (ViewPager2) bindings[2]);
        // -1 sets every flag bit as a start state; invalidateAll below replaces it with 1 and
        // schedules a rebind.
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
