/*
 * Binds an update layout with a LinearLayout root. The two-argument constructor runs mapBindings
 * once. The other casts slots 1 to 7 into UpgradeBinding's fields in order, tags root with this
 * binding and requests a first rebind. No data reaches the views, so the only state afterwards is
 * mDirtyFlags, which invalidateAll raises and executeBindings clears.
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
public class UpgradeBindingImpl extends UpgradeBinding {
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
        sparseIntArray.put(R.id.ivClose, 1);
        sparseIntArray.put(R.id.iv_title, 2);
        sparseIntArray.put(R.id.ivUpdate, 3);
        sparseIntArray.put(R.id.panel, 4);
        sparseIntArray.put(R.id.progress, 5);
        sparseIntArray.put(R.id.tv_content, 6);
        sparseIntArray.put(R.id.tv_version, 7);
    }

    public UpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven viewIds entries at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    public UpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n goes to the n-th view parameter. For example, bindings[5], the view with id
        // progress, is cast to ProgressBar and becomes e; a progress view of another type throws
        // here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ProgressBar) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        // All bits stay set until invalidateAll below narrows the flag to 1.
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
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never a reason to rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
