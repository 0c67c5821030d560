/*
 * Builds the friends binding from a fifteen-slot array that mapBindings fills using sViewsWithIds,
 * casts each slot to its field type and wraps slot 11 as a ToolbarBinding. setVariable takes only
 * variable id 1, stores the view model there and reports false for any other id. The flags only
 * track whether a rebind is pending: invalidateAll sets bit 1, and executeBindings clears them
 * without touching any view.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

/**
 * Binding with fifteen slots and the view model as its only variable; nothing in the layout reads
 * the view model, so a rebind only clears the flags.
 */
public class FragmentFriendsBindingImpl extends FragmentFriendsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 11 is the included toolbar, located by id and wrapped by hand in the constructor.
        sViewsWithIds.put(R.id.bg_top, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.panel, 3);
        sViewsWithIds.put(R.id.prefix_plus, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.rv_items, 6);
        sViewsWithIds.put(R.id.space_middle, 7);
        sViewsWithIds.put(R.id.tv_invite_count, 8);
        sViewsWithIds.put(R.id.tv_invite_time, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_total_amount, 12);
        sViewsWithIds.put(R.id.tv_two, 13);
        sViewsWithIds.put(R.id.tv_three, 14);
    }
    public final android.widget.RelativeLayout mboundView0;

    public FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at 0 plus the fourteen ids numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, which here matches slot numbers 1
        // to 14. Slot 11 becomes a null toolbar binding, rather than a failed bind, when that view
        // is absent.
        super(bindingComponent, root, 0
            , (com.bradero.zgde.widget.TopBgView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , bindings[11] != null ? com.bradero.zgde.databinding.ToolbarBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, which the mapping below marks as null, the whole-binding flag; bit 0
                // would mark only a view model change.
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
        // Id 1 is the only variable id this binding takes; any other id leaves it unchanged and
        // returns false, so the caller can tell the value was not used.
        if (1 == variableId) {
            setViewModel((com.bradero.zgde.business.invite.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bradero.zgde.business.invite.FriendsViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields, every change notice is declined with
        // false.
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
