/*
 * Holds the profile page's thirty references as final fields, assigned once from the constructor
 * in declaration order, and keeps the view model in the bindable mViewModel field. One reference,
 * panel, is an included binding, so its inner views are reached through it. The subclass supplies
 * setViewModel, and getViewModel only returns what was stored.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.business.profile.ProfileViewModel;

/**
 * The profile page. Four views are filled from the view model (avatar, nickname, user id and
 * version); tvLabel is the header block around them (slot 1).
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final com.mivono.widget.radius.RadiusImageView ivAvatar;
    public final com.bradero.zgde.widget.textview.UiTextView ivCopy;
    public final com.bradero.zgde.widget.textview.UiTextView ivDrama;
    public final android.widget.ImageView ivDramaBg;
    public final com.bradero.zgde.widget.textview.UiTextView ivInvite;
    public final android.widget.ImageView ivInviteBg;
    public final IncludePopModuleBinding panel;
    public final android.view.View panelHeader;
    /**
     * Typed as a ConstraintLayout despite its tv prefix, like tvContent below, so code must treat
     * it as a layout and not as a text view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout tvLabel;
    public final android.widget.Space spaceTop;
    /**
     * The three MSwitch fields arrive in recommend, vibrate, voice order and share one type, so
     * the constructor order alone tells them apart.
     */
    public final com.bradero.zgde.widget.MSwitch switchRecommend;
    public final com.bradero.zgde.widget.MSwitch switchVibrate;
    public final com.bradero.zgde.widget.MSwitch switchVoice;
    /**
     * From here on every field except tvContent is a TextView, so a swapped argument compiles and
     * silently binds the wrong label.
     */
    public final android.widget.TextView tvAbout;
    public final android.widget.TextView tvAgreement;
    public final android.widget.TextView tvCheckVersion;
    public final androidx.constraintlayout.widget.ConstraintLayout tvContent;
    public final android.widget.TextView tvFillCode;
    public final android.widget.TextView tvHelper;
    public final android.widget.TextView tvUserId;
    public final android.widget.TextView tvLogout;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvPrivacy;
    public final android.widget.TextView tvQQGroup;
    public final android.widget.TextView tvRecommend;
    public final android.widget.TextView tvService;
    public final android.widget.TextView tvUnregistered;
    public final android.widget.TextView tvVersion;
    public final android.widget.TextView tvVibrate;
    public final android.widget.TextView tvVoice;

    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, com.mivono.widget.radius.RadiusImageView ivAvatar, com.bradero.zgde.widget.textview.UiTextView ivCopy, com.bradero.zgde.widget.textview.UiTextView ivDrama, android.widget.ImageView ivDramaBg, com.bradero.zgde.widget.textview.UiTextView ivInvite, android.widget.ImageView ivInviteBg, IncludePopModuleBinding panel, android.view.View panelHeader, androidx.constraintlayout.widget.ConstraintLayout tvLabel, android.widget.Space spaceTop, com.bradero.zgde.widget.MSwitch switchRecommend, com.bradero.zgde.widget.MSwitch switchVibrate, com.bradero.zgde.widget.MSwitch switchVoice, android.widget.TextView tvAbout, android.widget.TextView tvAgreement, android.widget.TextView tvCheckVersion, androidx.constraintlayout.widget.ConstraintLayout tvContent, android.widget.TextView tvFillCode, android.widget.TextView tvHelper, android.widget.TextView tvUserId, android.widget.TextView tvLogout, android.widget.TextView tvNickname, android.widget.TextView tvPrivacy, android.widget.TextView tvQQGroup, android.widget.TextView tvRecommend, android.widget.TextView tvService, android.widget.TextView tvUnregistered, android.widget.TextView tvVersion, android.widget.TextView tvVibrate, android.widget.TextView tvVoice) {
        // The base constructor runs first, and the view fields are assigned only after it returns,
        // so the base class cannot read them during construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCopy = ivCopy;
        this.ivDrama = ivDrama;
        this.ivDramaBg = ivDramaBg;
        this.ivInvite = ivInvite;
        this.ivInviteBg = ivInviteBg;
        this.panel = panel;
        this.panelHeader = panelHeader;
        this.tvLabel = tvLabel;
        this.spaceTop = spaceTop;
        this.switchRecommend = switchRecommend;
        this.switchVibrate = switchVibrate;
        this.switchVoice = switchVoice;
        this.tvAbout = tvAbout;
        this.tvAgreement = tvAgreement;
        this.tvCheckVersion = tvCheckVersion;
        this.tvContent = tvContent;
        this.tvFillCode = tvFillCode;
        this.tvHelper = tvHelper;
        this.tvUserId = tvUserId;
        this.tvLogout = tvLogout;
        this.tvNickname = tvNickname;
        this.tvPrivacy = tvPrivacy;
        this.tvQQGroup = tvQQGroup;
        this.tvRecommend = tvRecommend;
        this.tvService = tvService;
        this.tvUnregistered = tvUnregistered;
        this.tvVersion = tvVersion;
        this.tvVibrate = tvVibrate;
        this.tvVoice = tvVoice;
    }

    /**
     * Abstract: whether setting the model also notifies observers or schedules a rebind is up to
     * the subclass.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

    /**
     * Returns the stored reference as it is; it is null until a model has been set.
     */
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
