/*
 * Fills the video binding from a seven-slot array that mapBindings builds from sViewsWithIds, with
 * the ConstraintLayout root in slot 0. The constructor casts each slot and passes them in the base
 * class's parameter order, then tags the root and requests a first rebind. With no variables, the
 * flag methods only record that a rebind is pending, and executeBindings clears it.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

/**
 * Binding with no variables; views are resolved only by id.
 */
public class FragmentFakeVideoBindingImpl extends FragmentFakeVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slots out of order; for example, slot 1 is the player, but
        // its parameter comes last.
        sViewsWithIds.put(R.id.video_player, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_reward_time, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.tv_download_and_open, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFakeVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six ids numbered 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentFakeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.bradero.zgde.business.market.IjkVideoPlayer) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial all-ones value with 1; either way hasPendingBindings is true
            // until executeBindings sets 0.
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
        // Returns true for every id, although nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared after the constructor, this initialiser runs before the constructor body,
     * so invalidateAll's write of 1 is the value that remains.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
