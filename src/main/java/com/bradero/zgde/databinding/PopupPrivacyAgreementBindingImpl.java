/*
 * Binds the privacy agreement popup. mapBindings resolves six slots from the root, and the
 * constructor hands them to the parent in the parent's field order rather than slot order,
 * wrapping the panel as an IncludePopModuleBinding. Afterward the binding only tracks a dirty flag
 * under its own lock: invalidateAll raises it, executeBindings lowers it and hasPendingBindings
 * reports it.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;
import com.bradero.zgde.widget.textview.UiTextView;

/**
 * Has no binding variables or observed fields; a rebind only clears the dirty flag.
 */
public class PopupPrivacyAgreementBindingImpl extends PopupPrivacyAgreementBinding {
    /**
     * Null, so mapBindings binds no included layout. The panel is wrapped by hand in the
     * constructor instead.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Set to -1 at construction, then to 1 by invalidateAll, and back to 0 after each
     * executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Slots are 0 root, 1 panel, 2 tv_content, 3 tv_desc, 4 iv_agree and 5 iv_disagree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.iv_agree, 4);
        sViewsWithIds.put(R.id.iv_disagree, 5);
    }

    public PopupPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PopupPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up out of order: 4 and 5 first for a and b, then the wrapped panel for c, then
        // 2 and 3 for g and h. The parent's parameter order decides this sequence, not the id
        // table.
        super(bindingComponent, root, 0, (UiTextView) bindings[4], (TextView) bindings[5],
            bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null,
            (TextView) bindings[2], (TextView) bindings[3]);
        // invalidateAll overwrites this before the constructor returns.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The last step, so a rebind is already queued when construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so change reports are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view values are set; only the flag is reset.
            this.mDirtyFlags = 0L;
        }
    }
}
