/*
 * Binds a profile screen's views to a ProfileViewModel. Four LiveData strings (version, nickname,
 * user id and avatar URL) feed three text views and the avatar image. setViewModel and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits, re-reads and re-registers only the affected LiveData, and pushes the values to the views.
 * The bit meanings are listed in the flag mapping at the end of the class.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.bradero.zgde.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 5 are absent from this map; mapBindings fills them from the views' binding tags
     * instead of ids.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panel, 6);
        sViewsWithIds.put(R.id.space_top, 7);
        sViewsWithIds.put(R.id.iv_invite_bg, 8);
        sViewsWithIds.put(R.id.iv_invite, 9);
        sViewsWithIds.put(R.id.iv_drama_bg, 10);
        sViewsWithIds.put(R.id.iv_drama, 11);
        sViewsWithIds.put(R.id.panel_header, 12);
        sViewsWithIds.put(R.id.iv_copy, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.tv_fill_code, 15);
        sViewsWithIds.put(R.id.tv_service, 16);
        sViewsWithIds.put(R.id.tv_helper, 17);
        sViewsWithIds.put(R.id.tv_QQ_group, 18);
        sViewsWithIds.put(R.id.tv_voice, 19);
        sViewsWithIds.put(R.id.switch_voice, 20);
        sViewsWithIds.put(R.id.tv_recommend, 21);
        sViewsWithIds.put(R.id.switch_recommend, 22);
        sViewsWithIds.put(R.id.tv_vibrate, 23);
        sViewsWithIds.put(R.id.switch_vibrate, 24);
        sViewsWithIds.put(R.id.tv_about, 25);
        sViewsWithIds.put(R.id.tv_check_version, 26);
        sViewsWithIds.put(R.id.tv_privacy, 27);
        sViewsWithIds.put(R.id.tv_agreement, 28);
        sViewsWithIds.put(R.id.tv_unregistered, 29);
        sViewsWithIds.put(R.id.tv_logout, 30);
    }
    /**
     * The initial all-ones value is overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout mboundView0;

    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 slots: the root, five tagged views and 25 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots used by updateLiveDataRegistration and
        // onFieldChange: one each for version, nickname, user id and avatar URL.
        super(bindingComponent, root, 4
            , (com.mivono.widget.radius.RadiusImageView) bindings[2]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[13]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.bradero.zgde.widget.textview.UiTextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , bindings[6] != null ? IncludePopModuleBinding.bind((View) bindings[6]) : null
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[7]
            , (com.bradero.zgde.widget.MSwitch) bindings[22]
            , (com.bradero.zgde.widget.MSwitch) bindings[24]
            , (com.bradero.zgde.widget.MSwitch) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that located these views during mapping; setRootTag then tags the root
        // with this binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvUserId.setTag(null);
        this.tvNickname.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until it runs, the views keep their layout values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; every update mask in executeBindings includes
                // it, so all four views are refreshed.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the view model; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((com.bradero.zgde.business.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.bradero.zgde.business.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four update masks, so a new view model causes every LiveData
            // to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 version, 1 nickname, 2
        // user id, 3 avatar URL. Returning false for other slots means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLiveDataChanged1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onLiveDataChanged2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onLiveDataChanged3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChanged0(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // fieldId 0 signals a value change; bit 0x1 makes only the version block rerun.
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
    private boolean onLiveDataChanged1(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Bit 0x2 limits the next pass to the nickname block.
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
    public final boolean onLiveDataChanged2(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Bit 0x4 limits the next pass to the user id block.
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
    public final boolean onLiveDataChanged3(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        // Bit 0x8 limits the next pass to the avatar block.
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

    @Override
    public void executeBindings() {
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets new bits and leads to another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same view model.
        com.bradero.zgde.business.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersionLiveData = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        java.lang.String viewModelNicknameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrlLiveData = null;
        java.lang.String viewModelUserIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserIdLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNicknameLiveData = null;

        // 0x3f covers all six bits. Each inner mask pairs one LiveData bit with 0x30 (view model
        // and invalidate all). Example: a nickname change sets 0x2, so only the 0x32 block runs
        // and only tvNickname is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.versionLive : null
                    viewModelVersionLiveData = viewModel.getVersionTextLive();
                }
                // Called even when the LiveData is null, which drops the observer on slot 0; a
                // non-null LiveData is observed so its later changes reach onLiveDataChanged0.
                updateLiveDataRegistration(0, viewModelVersionLiveData);

                // With no view model or no LiveData the value stays null, and null is what the
                // text adapter receives.
                if (viewModelVersionLiveData != null) {
                    // read viewModel.version.getValue()
                    viewModelVersionGetValue = viewModelVersionLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.nicknameLive : null
                    viewModelNicknameLiveData = viewModel.getNicknameLive();
                }
                updateLiveDataRegistration(1, viewModelNicknameLiveData);

                if (viewModelNicknameLiveData != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNicknameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.userIdLive : null
                    viewModelUserIdLiveData = viewModel.getUserIdTextLive();
                }
                updateLiveDataRegistration(2, viewModelUserIdLiveData);

                if (viewModelUserIdLiveData != null) {
                    // read viewModel.userId.getValue()
                    viewModelUserIdGetValue = viewModelUserIdLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.avatarUrlLive : null
                    viewModelAvatarUrlLiveData = viewModel.getAvatarUrlLive();
                }
                updateLiveDataRegistration(3, viewModelAvatarUrlLiveData);

                if (viewModelAvatarUrlLiveData != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrlLiveData.getValue();
                }
            }
        }

        // Views are updated only after all reads, each under the same mask as its read block.
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the avatar URL, which may be null, together with the avatar_default drawable
            // to the shared URL adapter.
            com.mivono.base.adapter.CommonBindingAdapter.url(this.ivAvatar, viewModelAvatarUrlGetValue, AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.avatar_default));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, viewModelUserIdGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModelVersionGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel.userId
        flag 3 (0x8L): viewModel.avatarUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
