/*
 * Binds the market privacy agreement layout. Eleven slots are resolved by id and cast onto the
 * parent's fields in slot order, and the outer view is kept in mboundView0. No variables or
 * observables exist, so the binding's only state is the dirty flag. The constructor sets the flag,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

/**
 * Binding with no variables; views are resolved only by id. image1 closes, image2 carries the
 * agree id (iv_agree) and image3 the disagree id (iv_disagree), which MarketAgreement.click matches.
 */
public class MarketPrivacyAgreementBindingImpl extends MarketPrivacyAgreementBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Slot 0 is left for the outer view, and slots 1 to 10 follow
     * the insertion order below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.iv_agree, 3);
        sViewsWithIds.put(R.id.iv_disagree, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.image4, 6);
        // The view with id root is slot 7 and is passed up as a ConstraintLayout. The layout's
        // outer view is slot 0, held separately in mboundView0.
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.text2, 9);
        sViewsWithIds.put(R.id.text3, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 11 slots: the outer view at 0 and the ten listed ids at 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public MarketPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 10, so the parent's parameter order must match the id
        // table. Reordering either one puts views into the wrong fields or makes a cast fail.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so the first pass runs without any
        // caller asking for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because the binding has no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the -1 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Always true, although nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    /**
     * Placed last but set before the constructor body runs, because Java applies field
     * initializers right after the super call. invalidateAll then replaces this value with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
