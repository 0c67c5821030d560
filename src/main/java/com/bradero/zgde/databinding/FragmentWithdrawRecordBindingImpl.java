/*
 * Binds a withdraw record screen's title to the record count held in a WithdrawViewModel.
 * setViewModel and changes to the recordCountData LiveData set dirty bits and request a rebind.
 * executeBindings re-reads the count, re-registers the LiveData and passes the unboxed number to
 * BindingHelper.bindCup for titleText. The bit meanings are listed in the flag mapping at the end
 * of the class.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import com.bradero.zgde.R;

import bindingadapter.BindingHelper;

public class FragmentWithdrawRecordBindingImpl extends FragmentWithdrawRecordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * titleText takes slot 1 and is found by its binding tag, so the id map starts at 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panel, 2);
        sViewsWithIds.put(R.id.space_top, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_items, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the tagged title and five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, used for recordCountData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , bindings[2] != null ? IncludePopModuleType2Binding.bind((View) bindings[2]) : null
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located titleText during mapping.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the 0x7 mask in executeBindings includes it.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed; notifyPropertyChanged uses the same id 1 that
            // setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the recordCountData registration; other slots return false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged0((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged0(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a value change; setting 0x1 and returning true leads to a rebind.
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
        // Flags are taken and cleared under the lock, so changes during this pass set fresh bits
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model.
        com.bradero.zgde.business.withdraw.WithdrawViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRecordCountData = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRecordCountDataGetValue = 0;
        java.lang.Integer viewModelRecordCountDataGetValue = null;

        // All three bits fall under the one mask 0x7, so any of them causes the LiveData to be
        // re-read and the title to be set again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.recordCountData
                    viewModelRecordCountData = viewModel.getRecordCountData();
                }
                // Registering null, when there is no view model or no LiveData, removes the
                // observer on slot 0; a different LiveData replaces the old one.
                updateLiveDataRegistration(0, viewModelRecordCountData);

                if (viewModelRecordCountData != null) {
                    // read viewModel.recordCountData.getValue()
                    viewModelRecordCountDataGetValue = viewModelRecordCountData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recordCountData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRecordCountDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecordCountDataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same 0x7 mask, after the count has been read and unboxed.
            BindingHelper.bindCup(this.titleText, androidxDatabindingViewDataBindingSafeUnboxViewModelRecordCountDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.recordCountData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
