/*
 * Connects a withdraw screen's views to typed fields and accepts a WithdrawViewModel as variable
 * id 1. The constructor maps twelve views by id, binds the panel include when present and queues a
 * first rebind. No observables are registered, and executeBindings does no work beyond clearing
 * the dirty flag.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import com.bradero.zgde.R;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is located by id, in slots 1 to 12.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.space_top, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.tv_dqye, 5);
        sViewsWithIds.put(R.id.iv_txjl, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.rv_items, 8);
        sViewsWithIds.put(R.id.iv_withdraw, 9);
        sViewsWithIds.put(R.id.tv_cash, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[6]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[9]
            , bindings[1] != null ? IncludePopModuleType2Binding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; any nonzero value makes hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the view model; other ids return false, telling the caller the variable was not
        // used.
        if (1 == variableId) {
            setViewModel((com.bradero.zgde.business.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.bradero.zgde.business.withdraw.WithdrawViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind. executeBindings never reads the view model, so nothing on screen follows it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view expressions, so only the flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
