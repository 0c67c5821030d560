/*
 * Binds the invite-money screen to InviteMoneyViewModel. Seven String LiveData values feed three
 * avatar images and four TextViews, and each is observed so a later change updates only its own
 * view. mDirtyFlags holds one bit per LiveData slot (0x1 to 0x40), 0x80 for a new view model and
 * 0x100 for full invalidation. setViewModel and the seven change handlers only raise bits and
 * queue a rebind. executeBindings then snapshots the bits, re-reads and re-registers each LiveData
 * whose bit or 0x180 is set, and writes only the matching views.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;

import adapters.BindingAdapters;

public class FragmentInviteMoney2BindingImpl extends FragmentInviteMoney2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 8 to 27. Slot 0 is the root and slots 1 to 7 are the views written by
        // expressions, which have no id entry, for 28 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ivBg, 9);
        sViewsWithIds.put(R.id.bg_top, 10);
        sViewsWithIds.put(R.id.iv_invite, 11);
        sViewsWithIds.put(R.id.panel, 12);
        sViewsWithIds.put(R.id.panel_info, 13);
        sViewsWithIds.put(R.id.tv_total_amount, 14);
        sViewsWithIds.put(R.id.iv_withdraw, 15);
        sViewsWithIds.put(R.id.panel_desc, 16);
        sViewsWithIds.put(R.id.title_desc, 17);
        sViewsWithIds.put(R.id.iv_step1, 18);
        sViewsWithIds.put(R.id.step1, 19);
        sViewsWithIds.put(R.id.tv_max_profit1, 20);
        sViewsWithIds.put(R.id.iv_step2, 21);
        sViewsWithIds.put(R.id.tv_condition2, 22);
        sViewsWithIds.put(R.id.tv_max_profit2, 23);
        sViewsWithIds.put(R.id.bottom, 24);
        sViewsWithIds.put(R.id.tv_wechat, 25);
        sViewsWithIds.put(R.id.tv_qrcode, 26);
        sViewsWithIds.put(R.id.title_invite, 27);
    }
    /**
     * Root RelativeLayout from slot 0, kept as a field so its layout tag can be cleared.
     */
    public final android.widget.RelativeLayout mboundView0;

    public FragmentInviteMoney2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentInviteMoney2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed LiveData slots, 0 to 6. Slot 8 holds an included toolbar
        // layout, wrapped with ToolbarBinding.bind or left null when absent.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[24]
            , (com.mivono.widget.radius.RadiusImageView) bindings[3]
            , (com.mivono.widget.radius.RadiusImageView) bindings[4]
            , (com.mivono.widget.radius.RadiusImageView) bindings[5]
            , (com.bradero.zgde.widget.TopBgView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[17]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[27]
            , bindings[8] != null ? com.bradero.zgde.databinding.ToolbarBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        // Each view written by executeBindings, and the root, has its layout tag cleared here once
        // it is resolved.
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInviteDesc.setTag(null);
        this.tvInviteCondition.setTag(null);
        this.tvFriendCount.setTag(null);
        this.tvInviteCode.setTag(null);
        setRootTag(root);
        // Leaves only 0x100 set, which lies inside every mask in executeBindings, so the first
        // pass reads and binds all seven values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including the 0x100 left by the constructor.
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
        // Variable id 1 is the view model; any other id returns false and nothing changes.
        if (1 == variableId) {
            setViewModel((com.bradero.zgde.business.invite.InviteMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.bradero.zgde.business.invite.InviteMoneyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask, each of which is 0x180 plus one slot bit, so a new view
            // model makes the next pass re-fetch and re-register all seven LiveData objects.
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's own property listeners for variable 1 before the pass is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0
        // inviteDesc, 1 secondRecord, 2 inviteCode, 3 friendCount, 4 thirdRecord, 5 firstRecord, 6
        // inviteCondition. The handler for slot n raises bit 1 << n; for example slot 2 raises
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onAmountChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onDescChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onStepChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onLabelChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onUrlChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is queued.
        return false;
    }
    /**
     * Runs for slot 0, the inviteDesc LiveData. Field id 0 means its value changed, and raising
     * 0x1 makes the next pass rewrite tvInviteDesc only.
     */
    public final boolean onTitleChanged(androidx.lifecycle.LiveData ViewModelInviteCode, int fieldId) {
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
    /**
     * Runs for slot 1, secondRecord; 0x2 gets ivAvatar2 reloaded on the next pass.
     */
    public final boolean onSubtitleChanged(androidx.lifecycle.LiveData ViewModelSecondRecord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Runs for slot 2, inviteCode; 0x4 gets tvInviteCode rewritten on the next pass.
     */
    public final boolean onAmountChanged(androidx.lifecycle.LiveData ViewModelInviteDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Runs for slot 3, friendCount; 0x8 gets tvFriendCount rewritten on the next pass.
     */
    public final boolean onDescChanged(androidx.lifecycle.LiveData ViewModelThirdRecord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Runs for slot 4, thirdRecord; 0x10 gets ivAvatar3 reloaded on the next pass.
     */
    public final boolean onStepChanged(androidx.lifecycle.LiveData ViewModelInviteCondition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Runs for slot 5, firstRecord; 0x20 gets ivAvatar1 reloaded on the next pass.
     */
    public final boolean onLabelChanged(androidx.lifecycle.LiveData ViewModelFirstRecord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Runs for slot 6, inviteCondition; 0x40 gets tvInviteCondition rewritten on the next pass.
     */
    public final boolean onUrlChanged(androidx.lifecycle.LiveData ViewModelFriendCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change posted while views are being written sets a
        // fresh bit and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every LiveData and value local starts null and is filled only by its own block, so
        // skipped blocks leave locals that no later write uses.
        androidx.lifecycle.LiveData viewModelThirdRecord = null;
        java.lang.String viewModelThirdRecordGetValue = null;
        androidx.lifecycle.LiveData viewModelFirstRecord = null;
        java.lang.String viewModelFirstRecordGetValue = null;
        androidx.lifecycle.LiveData viewModelSecondRecord = null;
        java.lang.String viewModelSecondRecordGetValue = null;
        androidx.lifecycle.LiveData viewModelInviteCode = null;
        java.lang.String viewModelInviteCodeGetValue = null;
        androidx.lifecycle.LiveData viewModelFriendCount = null;
        java.lang.String viewModelFriendCountGetValue = null;
        androidx.lifecycle.LiveData viewModelInviteDesc = null;
        java.lang.String viewModelInviteDescGetValue = null;
        androidx.lifecycle.LiveData viewModelInviteCondition = null;
        java.lang.String viewModelInviteConditionGetValue = null;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.bradero.zgde.business.invite.InviteMoneyViewModel viewModel = this.viewModel;

        // 0x1ff is the union of all nine bits, so this guard passes whenever anything is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each read block matches its own slot bit, the view model bit 0x80 or the full bit
            // 0x100.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInviteDesc()
                        viewModelInviteDesc = viewModel.getInviteDesc();
                    }
                    // The call happens even with null, which drops the observer on slot 0 when the
                    // model or its LiveData is missing. A non-null LiveData replaces the previous
                    // observer on that slot.
                    updateLiveDataRegistration(0, viewModelInviteDesc);

                    if (viewModelInviteDesc != null) {
                        // read viewModel.getInviteDesc().getValue()
                        viewModelInviteDescGetValue = (java.lang.String) viewModelInviteDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSecondRecord()
                        viewModelSecondRecord = viewModel.getSecondRecord();
                    }
                    updateLiveDataRegistration(1, viewModelSecondRecord);

                    if (viewModelSecondRecord != null) {
                        // read viewModel.getSecondRecord().getValue()
                        viewModelSecondRecordGetValue = (java.lang.String) viewModelSecondRecord.getValue();
                    }
            }
            // Worked case: after onAmountChanged the snapshot is 0x4. Of the masks 0x181, 0x182,
            // 0x184, 0x188, 0x190, 0x1a0 and 0x1c0 only 0x184 shares a bit, so only inviteCode is
            // re-read here and only tvInviteCode is written below.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInviteCode()
                        viewModelInviteCode = viewModel.getInviteCode();
                    }
                    updateLiveDataRegistration(2, viewModelInviteCode);

                    if (viewModelInviteCode != null) {
                        // read viewModel.getInviteCode().getValue()
                        viewModelInviteCodeGetValue = (java.lang.String) viewModelInviteCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFriendCount()
                        viewModelFriendCount = viewModel.getFriendCount();
                    }
                    updateLiveDataRegistration(3, viewModelFriendCount);

                    if (viewModelFriendCount != null) {
                        // read viewModel.getFriendCount().getValue()
                        viewModelFriendCountGetValue = (java.lang.String) viewModelFriendCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getThirdRecord()
                        viewModelThirdRecord = viewModel.getThirdRecord();
                    }
                    updateLiveDataRegistration(4, viewModelThirdRecord);

                    if (viewModelThirdRecord != null) {
                        // read viewModel.getThirdRecord().getValue()
                        viewModelThirdRecordGetValue = (java.lang.String) viewModelThirdRecord.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstRecord()
                        viewModelFirstRecord = viewModel.getFirstRecord();
                    }
                    updateLiveDataRegistration(5, viewModelFirstRecord);

                    if (viewModelFirstRecord != null) {
                        // read viewModel.getFirstRecord().getValue()
                        viewModelFirstRecordGetValue = (java.lang.String) viewModelFirstRecord.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getInviteCondition()
                        viewModelInviteCondition = viewModel.getInviteCondition();
                    }
                    updateLiveDataRegistration(6, viewModelInviteCondition);

                    if (viewModelInviteCondition != null) {
                        // read viewModel.getInviteCondition().getValue()
                        viewModelInviteConditionGetValue = (java.lang.String) viewModelInviteCondition.getValue();
                    }
            }
        }
        // Each avatar gets both adapters in turn with the same URL string, which may be null.
        // CommonBindingAdapter.url also receives a per-avatar default drawable resolved from the
        // view's own context.
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdapters.bindImageUrl(this.ivAvatar1, viewModelFirstRecordGetValue);
            com.mivono.base.adapter.CommonBindingAdapter.url(this.ivAvatar1, viewModelFirstRecordGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar1.getContext(), R.drawable.default_avatar1));
        }
        // Uses the secondRecord mask, 0x182, the same one that gated the read of
        // viewModelSecondRecordGetValue above.
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdapters.bindImageUrl(this.ivAvatar2, viewModelSecondRecordGetValue);
            com.mivono.base.adapter.CommonBindingAdapter.url(this.ivAvatar2, viewModelSecondRecordGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar2.getContext(), R.drawable.default_avatar2));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            BindingAdapters.bindImageUrl(this.ivAvatar3, viewModelThirdRecordGetValue);
            com.mivono.base.adapter.CommonBindingAdapter.url(this.ivAvatar3, viewModelThirdRecordGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar3.getContext(), R.drawable.default_avatar3));
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged; a null model
        // or value reaches it as null.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteDesc, viewModelInviteDescGetValue);
        }
        // Uses mask 0x1c0, so tvInviteCondition follows slot 6, the inviteCondition LiveData.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCondition, viewModelInviteConditionGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendCount, viewModelFriendCountGetValue);
        }
        // Uses mask 0x184, so tvInviteCode follows slot 2 and is rewritten on every new model or
        // full invalidation.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInviteCode, viewModelInviteCodeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteDesc
        flag 1 (0x2L): viewModel.secondRecord
        flag 2 (0x4L): viewModel.inviteCode
        flag 3 (0x8L): viewModel.friendCount
        flag 4 (0x10L): viewModel.thirdRecord
        flag 5 (0x20L): viewModel.firstRecord
        flag 6 (0x40L): viewModel.inviteCondition
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
