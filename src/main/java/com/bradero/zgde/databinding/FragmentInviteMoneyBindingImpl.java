/*
 * Concrete binding for the invite-money layout that copies seven LiveData<String> values from
 * InviteMoneyViewModel into text and image views. Views are located once by mapBindings. After
 * that, changes flow through a bit mask: setViewModel, invalidateAll and LiveData callbacks routed
 * through onFieldChange each set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask and refreshes only the views whose bits are set. While fetching each
 * LiveData it also re-registers that observer slot, so swapping the view model moves observation
 * to the new model's LiveData.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.mivono.base.adapter.CommonBindingAdapter;
import com.mivono.widget.radius.RadiusImageView;
import com.bradero.zgde.R;
import com.bradero.zgde.business.invite.InviteMoneyViewModel;
import com.bradero.zgde.widget.textview.UiTextView;

import adapter.DataBindingAdakpterKt;

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding {

    /**
     * No included layouts are declared here; the toolbar include is found by id at slot 11 and
     * wrapped with ToolbarBinding.bind in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0–10 are not listed here, and
        // those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivBg, 12);
        sViewsWithIds.put(R.id.tv_marquee, 13);
        sViewsWithIds.put(R.id.panel, 14);
        sViewsWithIds.put(R.id.panel_info, 15);
        sViewsWithIds.put(R.id.bg_top, 16);
        sViewsWithIds.put(R.id.iv_title, 17);
        sViewsWithIds.put(R.id.tv_income, 18);
        sViewsWithIds.put(R.id.tv_ruler, 19);
        sViewsWithIds.put(R.id.view_income, 20);
        sViewsWithIds.put(R.id.tv_balance, 21);
        sViewsWithIds.put(R.id.tv_total_amount, 22);
        sViewsWithIds.put(R.id.iv_withdraw, 23);
        sViewsWithIds.put(R.id.tv_item1, 24);
        sViewsWithIds.put(R.id.space_btn, 25);
        sViewsWithIds.put(R.id.tv_item2, 26);
        sViewsWithIds.put(R.id.tv_item3, 27);
        sViewsWithIds.put(R.id.iv_invite, 28);
        sViewsWithIds.put(R.id.bottom, 29);
        sViewsWithIds.put(R.id.tv_wechat, 30);
        sViewsWithIds.put(R.id.tv_qrcode, 31);
    }
    /**
     * Root RelativeLayout from slot 0; the base constructor takes no parameter for it, so it is
     * kept here.
     */
    public final RelativeLayout rootLayout;

    public FragmentInviteMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the size of the bindings array, one more than the highest slot index, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentInviteMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves observer slots 0–6, matching the cases in onFieldChange and the
        // registration indexes in executeBindings. Each argument is cast from a fixed slot that
        // must agree with sViewsWithIds; for example, R.id.tv_qrcode maps to 31, which feeds
        // tvQrcode.
        super(bindingComponent, root, 7
            , (ImageView) bindings[16]
            , (View) bindings[29]
            , (UiTextView) bindings[6]
            , (UiTextView) bindings[8]
            , (UiTextView) bindings[10]
            , (RadiusImageView) bindings[5]
            , (RadiusImageView) bindings[7]
            , (RadiusImageView) bindings[9]
            , (RadiusImageView) bindings[1]
            , (ImageView) bindings[12]
            , (UiTextView) bindings[28]
            , (ImageView) bindings[17]
            , (UiTextView) bindings[23]
            , (View) bindings[14]
            , (View) bindings[15]
            , (Space) bindings[25]
            , (bindings[11] != null) ? ToolbarBinding.bind((View) bindings[11]) : null
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (UiTextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[31]
            , (UiTextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[30]
            , (ImageView) bindings[20]
            );
        // Clears the tags of the views at slots 0–10, the ones absent from sViewsWithIds, after
        // mapping has found them.
        this.tvTitle.setTag(null);
        this.tvBalanceValue.setTag(null);
        this.tvAmount.setTag(null);
        this.ivAvatarOne.setTag(null);
        this.ivAvatarTwo.setTag(null);
        this.ivAvatarThree.setTag(null);
        this.ivAvatarFour.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMyFriends.setTag(null);
        this.tvInviteCode.setTag(null);
        this.tvNickname.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every bound view; with no view model
        // yet, that pass passes null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 8 alone is enough: every section mask in
            // executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id changes nothing and
        // returns false.
        if (1 == variableId) {
            setViewModel((InviteMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InviteMoneyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of all seven section masks, so a new view model makes every
            // LiveData be fetched and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners that variable 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration; returning true
        // tells the base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondRecord((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoUrl((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInviteCode((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelThirdRecord((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstRecord((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelNickname((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelMyFriends((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondRecord(LiveData<String> ViewModelSecondRecord, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other field ids are ignored and return false, and
        // each handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhotoUrl(LiveData<String> ViewModelPhotoUrl, int fieldId) {
        // Slot 1 sets bit 0x2, which only the ivAvatarFour section tests besides the shared bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(LiveData<String> ViewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdRecord(LiveData<String> ViewModelThirdRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstRecord(LiveData<String> ViewModelFirstRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickname(LiveData<String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMyFriends(LiveData<String> ViewModelMyFriends, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the mask and clears it in one locked step, so a change arriving while views are
        // written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelThirdRecordGetValue = null;
        String viewModelPhotoUrlGetValue = null;
        LiveData<String> viewModelInviteCode = null;
        String viewModelInviteCodeGetValue = null;
        String viewModelMyFriendsGetValue = null;
        LiveData<String> viewModelThirdRecord = null;
        LiveData<String> viewModelFirstRecord = null;
        String viewModelFirstRecordGetValue = null;
        LiveData<String> viewModelPhotoUrl = null;
        LiveData<String> viewModelNickname = null;
        LiveData<String> viewModelMyFriends = null;
        String viewModelNicknameGetValue = null;
        LiveData<String> viewModelSecondRecord = null;
        String viewModelSecondRecordGetValue = null;
        // Read once, so every section in this pass uses the same view model reference.
        InviteMoneyViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0–8; when no bit is set, nothing is fetched and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is invalidate-all (0x100), view model (0x80) and secondRecord (0x1). For
            // example, a nickname change sets only 0x20: it fails this test and passes only the
            // 0x1a0 test, so only tvNickname is updated.
            if ((dirtyFlags & 0x181L) != 0) {
                    viewModelSecondRecord = ((viewModel != null) ? viewModel.getSecondRecord() : null);
                    // Moves observer slot 0 to the current LiveData; passing null when there is no
                    // view model drops the old observation.
                    updateLiveDataRegistration(0, viewModelSecondRecord);
                    // The value stays null when the view model or its LiveData is null, and is
                    // then written to the views as null.
                    if (viewModelSecondRecord != null) {
                        viewModelSecondRecordGetValue = viewModelSecondRecord.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    viewModelPhotoUrl = ((viewModel != null) ? viewModel.getPhotoUrl() : null);
                    updateLiveDataRegistration(1, viewModelPhotoUrl);
                    if (viewModelPhotoUrl != null) {
                        viewModelPhotoUrlGetValue = viewModelPhotoUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    viewModelInviteCode = ((viewModel != null) ? viewModel.getInviteCode() : null);
                    updateLiveDataRegistration(2, viewModelInviteCode);
                    if (viewModelInviteCode != null) {
                        viewModelInviteCodeGetValue = viewModelInviteCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    viewModelThirdRecord = ((viewModel != null) ? viewModel.getThirdRecord() : null);
                    updateLiveDataRegistration(3, viewModelThirdRecord);
                    if (viewModelThirdRecord != null) {
                        viewModelThirdRecordGetValue = viewModelThirdRecord.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    viewModelFirstRecord = ((viewModel != null) ? viewModel.getFirstRecord() : null);
                    updateLiveDataRegistration(4, viewModelFirstRecord);
                    if (viewModelFirstRecord != null) {
                        viewModelFirstRecordGetValue = viewModelFirstRecord.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    viewModelNickname = ((viewModel != null) ? viewModel.getNickname() : null);
                    updateLiveDataRegistration(5, viewModelNickname);
                    if (viewModelNickname != null) {
                        viewModelNicknameGetValue = viewModelNickname.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    viewModelMyFriends = ((viewModel != null) ? viewModel.getMyFriends() : null);
                    updateLiveDataRegistration(6, viewModelMyFriends);
                    if (viewModelMyFriends != null) {
                        viewModelMyFriendsGetValue = viewModelMyFriends.getValue();
                    }
            }
        }
        // The same firstRecord string goes to tvTitle as text and to ivAvatarOne as an image
        // source; the next two sections do likewise for secondRecord and thirdRecord.
        if ((dirtyFlags & 0x190L) != 0) {

            DataBindingAdakpterKt.bindText(this.tvTitle, viewModelFirstRecordGetValue);
            DataBindingAdakpterKt.bindImage(this.ivAvatarOne, viewModelFirstRecordGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            DataBindingAdakpterKt.bindText(this.tvBalanceValue, viewModelSecondRecordGetValue);
            DataBindingAdakpterKt.bindImage(this.ivAvatarTwo, viewModelSecondRecordGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            DataBindingAdakpterKt.bindText(this.tvAmount, viewModelThirdRecordGetValue);
            DataBindingAdakpterKt.bindImage(this.ivAvatarThree, viewModelThirdRecordGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Unlike the three avatars above, ivAvatarFour goes through CommonBindingAdapter.url,
            // with the avatar_default drawable passed alongside the photo URL.
            RadiusImageView avatar = this.ivAvatarFour;
            CommonBindingAdapter.url(avatar, viewModelPhotoUrlGetValue,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.avatar_default));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Plain text fields use the stock TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.tvMyFriends, viewModelMyFriendsGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.tvInviteCode, viewModelInviteCodeGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvNickname, viewModelNicknameGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any bind; the map below names each bit.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondRecord
        flag 1 (0x2L): viewModel.photoUrl
        flag 2 (0x4L): viewModel.inviteCode
        flag 3 (0x8L): viewModel.thirdRecord
        flag 4 (0x10L): viewModel.firstRecord
        flag 5 (0x20L): viewModel.nickname
        flag 6 (0x40L): viewModel.myFriends
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
