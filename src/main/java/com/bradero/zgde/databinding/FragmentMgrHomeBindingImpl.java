/*
 * Connects a management home screen's views to typed fields: an action bar include, a header view
 * and eight text views. The constructor maps the view tree, passes the views to the parent in its
 * parameter order and queues a first rebind. No variables or observables are bound, so the
 * dirty-flag methods only set, test and clear a single bit.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import com.bradero.zgde.R;

public class FragmentMgrHomeBindingImpl extends FragmentMgrHomeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from these ids; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.tv_today_income, 2);
        sViewsWithIds.put(R.id.tv_today_order_num, 3);
        sViewsWithIds.put(R.id.tv_avg_order_income, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tv_see_order, 6);
        sViewsWithIds.put(R.id.tv_add_order, 7);
        sViewsWithIds.put(R.id.tv_record_expenses, 8);
        sViewsWithIds.put(R.id.tv_expenses_record, 9);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMgrHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMgrHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example, slot 5
        // (header) goes second and slot 7 (tv_add_order) third. The action bar include is bound
        // only when present.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ActionBarBinding.bind((View) bindings[1]) : null
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it makes hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view expressions to evaluate, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
