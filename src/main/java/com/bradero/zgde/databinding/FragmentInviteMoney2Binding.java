/*
 * Holds the second invite page's twenty-seven views as final fields, each assigned once from the
 * constructor in declaration order, plus a public view model field. The title bar arrives as an
 * included ToolbarBinding, so its inner views are reached through layoutTitle rather than
 * directly. ivStep1 and ivStep2 are TextView fields, and the two avatar-like fields after bgTop
 * are RadiusImageView.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivono.widget.radius.RadiusImageView;
import com.bradero.zgde.business.invite.InviteMoneyViewModel;
import com.bradero.zgde.widget.TopBgView;
import com.bradero.zgde.widget.textview.UiTextView;

/**
 * Second invite page: the parameters come in the Impl's order; the title bar is layoutTitle, the
 * two reward caps tvMaxReward1/2 and the income line tvTotalIncome.
 */
public abstract class FragmentInviteMoney2Binding extends ViewDataBinding {
    public final ImageView bgTop;

    public final View bottom;

    public final RadiusImageView ivAvatar1;

    public final RadiusImageView ivAvatar2;

    public final RadiusImageView ivAvatar3;

    public final TopBgView ivBg;

    public final ImageView ivInvite;

    public final TextView ivStep1;

    public final TextView ivStep2;

    public final UiTextView ivWithdraw;

    public final View panel;

    public final View panelDesc;

    public final View panelInfo;

    public final TextView step1;

    public final UiTextView titleDesc;

    public final UiTextView titleInvite;

    public final ToolbarBinding layoutTitle;

    public final TextView tvInviteDesc;

    public final TextView tvInviteCondition;

    public final TextView tvCondition2;

    public final TextView tvFriendCount;

    public final TextView tvInviteCode;

    public final TextView tvMaxReward1;

    public final TextView tvMaxReward2;

    public final TextView tvQrcode;

    public final TextView tvTotalIncome;

    public final TextView tvWechat;

    /**
     * Unlike the view fields, this one is mutable and has no initializer, so it is null until
     * something assigns it, and readers must allow for that.
     */
    public InviteMoneyViewModel viewModel;

    /**
     * Many neighbouring parameters share a type: three RadiusImageView avatars, and ten TextView
     * parameters from tvInviteDesc to the end. A caller that swaps two of them still compiles but
     * binds the wrong view, so this list, the fields and the Impl's slots must change together.
     */
    public FragmentInviteMoney2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bgTop, View bottom, RadiusImageView ivAvatar1, RadiusImageView ivAvatar2,
        RadiusImageView ivAvatar3, TopBgView ivBg, ImageView ivInvite, TextView ivStep1,
        TextView ivStep2, UiTextView ivWithdraw, View panel, View panelDesc, View panelInfo,
        TextView step1, UiTextView titleDesc, UiTextView titleInvite, ToolbarBinding layoutTitle,
        TextView tvInviteDesc, TextView tvInviteCondition, TextView tvCondition2,
        TextView tvFriendCount, TextView tvInviteCode, TextView tvMaxReward1, TextView tvMaxReward2,
        TextView tvQrcode, TextView tvTotalIncome, TextView tvWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTop = bgTop;
        this.bottom = bottom;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivBg = ivBg;
        this.ivInvite = ivInvite;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivWithdraw = ivWithdraw;
        this.panel = panel;
        this.panelDesc = panelDesc;
        this.panelInfo = panelInfo;
        this.step1 = step1;
        this.titleDesc = titleDesc;
        this.titleInvite = titleInvite;
        this.layoutTitle = layoutTitle;
        this.tvInviteDesc = tvInviteDesc;
        this.tvInviteCondition = tvInviteCondition;
        this.tvCondition2 = tvCondition2;
        this.tvFriendCount = tvFriendCount;
        this.tvInviteCode = tvInviteCode;
        this.tvMaxReward1 = tvMaxReward1;
        this.tvMaxReward2 = tvMaxReward2;
        this.tvQrcode = tvQrcode;
        this.tvTotalIncome = tvTotalIncome;
        this.tvWechat = tvWechat;
    }

    /**
     * Abstract, so whether setting the model also marks flags or schedules a rebind is decided by
     * the subclass.
     */
    public abstract void setViewModel(InviteMoneyViewModel viewModel);
}
