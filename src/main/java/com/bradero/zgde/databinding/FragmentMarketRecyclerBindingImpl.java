/*
 * Concrete binding for the market recycler layout that maps three slots once (the root, the action
 * bar include and the RecyclerView) and binds no data. It follows the same dirty-flag protocol as
 * the other bindings, but executeBindings only clears the mask.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.zgde.R;

public class FragmentMarketRecyclerBindingImpl extends FragmentMarketRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0, the root, is not listed; only the two child views are mapped by id.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.rv_items, 2);
    }
    public final ConstraintLayout rootLayout;

    public FragmentMarketRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMarketRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed; the action bar include becomes its own ActionBarBinding, or null
        // if slot 1 was not found.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ActionBarBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single flag bit marks a pending bind.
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
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
