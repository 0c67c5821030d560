/*
 * Resolves the views for FragmentDetailBinding. A static table maps action_bar, rv_items,
 * photo_layout and iv_close to slots 1 to 4 of the array mapBindings fills, with the root in slot
 * 0. The constructor wraps the action bar in its own binding, casts the other views, and marks the
 * binding dirty. With no variables or observed fields, executeBindings only clears that flag.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.zgde.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {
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
        // The constructor reads these exact slots, so the numbers here and there must change
        // together.
        sparseIntArray.put(R.id.action_bar, 1);
        sparseIntArray.put(R.id.rv_items, 2);
        sparseIntArray.put(R.id.photo_layout, 3);
        sparseIntArray.put(R.id.iv_close, 4);
    }

    public FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length: root slot 0 plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ActionBarBinding.bind throws if the action bar lacks ivBack, tvRight or tvTitle, and
        // null is passed only when action_bar itself is absent; the other slots are then read as
        // ivClose 4, photoLayout 3, rvItems 2.
        super(bindingComponent, root, 0, bindings[1] != null ? ActionBarBinding.bind((View) bindings[1]) : null, (ImageView) bindings[4], (RelativeLayout) bindings[3], (RecyclerView) bindings[2]);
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
