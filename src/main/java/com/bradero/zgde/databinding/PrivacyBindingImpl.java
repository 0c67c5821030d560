/*
 * Binds a layout whose root is a ConstraintLayout. The view-only constructor runs mapBindings
 * once, and the other one unpacks the slots into PrivacyBinding's fields, tags root with this
 * binding and schedules a first rebind. From then on the only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under the
 * instance's lock.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

/**
 * Has no binding variables or observed fields. setVariable accepts any id, and a rebind only
 * clears the dirty flag.
 */
public class PrivacyBindingImpl extends PrivacyBinding {
    /**
     * Null tells mapBindings that this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * If a listed id is not found under root, its slot stays null and the matching field is null.
     */
    public static final SparseIntArray viewIds;
    /**
     * Any non-zero value means a rebind is pending. It is touched only inside synchronized(this),
     * which also keeps each 64-bit write whole across threads.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // Slots 1–5 hold panel through tv_content. Slot 0 is the root, so mapBindings is asked for
        // 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.panel, 1);
        sparseIntArray.put(R.id.iv_close, 2);
        sparseIntArray.put(R.id.tv_title, 3);
        sparseIntArray.put(R.id.tv_content_title, 4);
        sparseIntArray.put(R.id.tv_content, 5);
    }

    public PrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public PrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in field order, so slots are passed as 2, 1, 5, 4, 3.
        // Changing either order swaps views silently where the types match.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll narrows it to the single bit 1.
        this.mDirtyFlags = -1L;
        // The root is kept only here. The cast fails if the layout's root is not a
        // ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the layout tag on the root view; setRootTag then links this binding to root.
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
            // True from construction until the first executeBindings, then again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // An invalidateAll that takes the lock after this call leaves the flag at 1, so that
        // request still counts as pending.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
