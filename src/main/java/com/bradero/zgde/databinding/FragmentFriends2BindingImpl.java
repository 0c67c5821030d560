/*
 * Shows a count from FriendsViewModel in one TextView and keeps observing it so the text follows
 * later changes. setViewModel raises the viewModel flag. A new LiveData value arrives through
 * onFieldChange at slot 0 and raises the data flag. Either flag, or a full invalidation, makes
 * executeBindings re-read getCount, re-register the observer and rewrite the text through
 * BindingAdapters.bindIntValue.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;
import com.bradero.zgde.business.invite.FriendsViewModel;

import adapters.BindingAdapters;

/**
 * Binds viewModel.getCount(), an Integer LiveData, into titleText. It uses three flags: 0x1 data,
 * 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentFriends2BindingImpl extends FragmentFriends2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 come from ids, slot 0 is the root and slot 1 is the view written by an
        // expression, which has no id entry, hence 12 slots.
        sViewsWithIds.put(R.id.panel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.rv_items, 9);
        sViewsWithIds.put(R.id.iv_empty, 10);
        sViewsWithIds.put(R.id.tv_condition, 11);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFriends2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentFriends2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, the single LiveData slot. titleText receives
        // bindings[1], the expression-bound view, while extraText receives the view with
        // R.id.tv_title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only titleText has its layout tag cleared, because it is the one view executeBindings
        // writes to.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x4 set, which lies inside the 0x7 mask, so the first pass reads and
                // binds the count.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the view model; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setViewModel((FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FriendsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that variable 1 changed; requestRebind then schedules
        // executeBindings to apply the new flag.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, the one executeBindings registers getCount on; anything else
        // returns false and queues nothing.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the LiveData value itself; other field ids are ignored and return false, so no
     * rebind follows.
     */
    public final boolean onDataChanged(androidx.lifecycle.LiveData ViewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag raised by an observer during this pass
            // survives for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDataGet = null;
        androidx.lifecycle.LiveData viewModelData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDataGet = 0;
        com.bradero.zgde.business.invite.FriendsViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three flags, so any change re-reads the whole chain; for example
        // after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCount()
                    viewModelData = viewModel.getCount();
                }
                // Registering null when viewModel or getCount() is null drops the old observer on
                // slot 0, so a previous LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.getCount().getValue()
                    viewModelDataGet = (java.lang.Integer) viewModelData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCount().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDataGet);
        }
        // A null viewModel, LiveData or value reaches the view as 0, because safeUnbox turns a
        // null Integer into 0.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindIntValue(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
