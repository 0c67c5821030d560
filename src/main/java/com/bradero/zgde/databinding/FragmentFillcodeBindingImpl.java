/*
 * Binds a code-entry layout with no variables or observed data. It holds an EditText, a
 * UiTextView, title and hint TextViews, a Space, a content panel and an included small pop-module
 * layout. The constructor turns the mapped views into superclass fields, wrapping the include in
 * its own binding. The dirty flag it sets is later cleared by executeBindings without any view
 * being changed.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

public class FragmentFillcodeBindingImpl extends FragmentFillcodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The panel id marks the root of an included layout, which the constructor wraps with
        // IncludePopModuleSmallBinding rather than passing on as a plain view.
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.space_top, 2);
        sViewsWithIds.put(R.id.panel_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.edit_code, 6);
        sViewsWithIds.put(R.id.iv_ok, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFillcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven id slots plus the root at slot 0 give the 8 slots passed to mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFillcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. The include in slot 1
        // becomes null when the view is absent, so that superclass field may be null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[7]
            , bindings[1] != null ? com.bradero.zgde.databinding.IncludePopModuleSmallBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[3]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x1 set, so a first pass is scheduled and hasPendingBindings is true until
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
