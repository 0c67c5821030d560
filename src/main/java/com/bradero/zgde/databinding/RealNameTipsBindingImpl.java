/*
 * Binds a LinearLayout-rooted layout with two children that have ids. The two-argument constructor
 * runs mapBindings once. The other passes slot 1 (tv_content) and slot 2 (btn_sure) up as
 * tvContent and tvTitle, tags root with this binding and schedules a rebind. After that the dirty
 * flag is the only state.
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
public class RealNameTipsBindingImpl extends RealNameTipsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    public final android.widget.LinearLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Slot 0 is the root, so mapBindings is asked for one more than the views listed.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_content, 1);
        sparseIntArray.put(R.id.btn_sure, 2);
    }

    public RealNameTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two viewIds entries at 1 and 2. A child that is not
        // found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public RealNameTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        // Every bit is set at first; invalidateAll, called at the end of this constructor,
        // replaces it with 1.
        this.mDirtyFlags = -1L;
        android.widget.LinearLayout rootView = (android.widget.LinearLayout) bindings[0];
        this.mboundView0 = rootView;
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Posts the rebind for later rather than running executeBindings in this call.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still waiting.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered; localFieldCount was 0.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
