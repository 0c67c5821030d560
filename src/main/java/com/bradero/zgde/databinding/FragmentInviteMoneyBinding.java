/*
 * Declares the view references and the view-model slot for the invite-money layout. Every view
 * field is final and is set once by the constructor from views that the subclass in this package
 * has already located. The binding variable mViewModel stays mutable. Callers reach views through
 * these fields and push data through setViewModel, which the subclass implements by storing the
 * model and scheduling a rebind. The toolbar is held as its own ToolbarBinding rather than as a
 * raw view.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mivono.widget.radius.RadiusImageView;
import com.bradero.zgde.business.invite.InviteMoneyViewModel;
import com.bradero.zgde.widget.textview.UiTextView;

public abstract class FragmentInviteMoneyBinding extends ViewDataBinding {
    public final ImageView bgTop;

    public final View bottom;

    public final UiTextView tvTitle;

    public final UiTextView tvBalanceValue;

    public final UiTextView tvAmount;

    public final RadiusImageView ivAvatarOne;

    public final RadiusImageView ivAvatarTwo;

    public final RadiusImageView ivAvatarThree;

    public final RadiusImageView ivAvatarFour;

    public final ImageView ivBackground;

    public final UiTextView tvInvite;

    public final ImageView ivTitle;

    public final UiTextView tvWithdraw;

    public final View panel;

    public final View panelInfo;

    public final Space spaceBtn;

    /**
     * Binding for the included toolbar layout, not a view; it is null when the subclass finds no
     * view for that slot.
     */
    public final ToolbarBinding toolbar;

    public final TextView tvBalance;

    public final TextView tvMyFriends;

    public final UiTextView tvIncome;

    public final TextView tvInviteCode;

    public final TextView tvItemOne;

    public final TextView tvItemTwo;

    public final TextView tvItemThree;

    public final TextView tvMarquee;

    public final TextView tvNickname;

    public final TextView tvQrcode;

    public final UiTextView tvRuler;

    public final TextView tvTotalAmount;

    public final TextView tvWechat;

    public final ImageView viewIncome;

    /**
     * Holds the view model last passed to setViewModel; it is null until one is set.
     */
    public InviteMoneyViewModel mViewModel;

    /**
     * Parameter order must match the subclass's argument list exactly. Many parameters share a
     * type, so a swapped pair still compiles but points a field at the wrong view.
     */
    public FragmentInviteMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bgTop, View bottom, UiTextView tvTitle, UiTextView tvBalanceValue,
        UiTextView tvAmount, RadiusImageView ivAvatarOne, RadiusImageView ivAvatarTwo,
        RadiusImageView ivAvatarThree, RadiusImageView ivAvatarFour, ImageView ivBackground,
        UiTextView tvInvite, ImageView ivTitle, UiTextView tvWithdraw, View panel, View panelInfo,
        Space spaceBtn, ToolbarBinding toolbar, TextView tvBalance, TextView tvMyFriends,
        UiTextView tvIncome, TextView tvInviteCode, TextView tvItemOne, TextView tvItemTwo,
        TextView tvItemThree, TextView tvMarquee, TextView tvNickname, TextView tvQrcode,
        UiTextView tvRuler, TextView tvTotalAmount, TextView tvWechat, ImageView viewIncome) {
        // _localFieldCount tells the base class how many observable slots to reserve; the subclass
        // passes 7, one per LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTop = bgTop;
        this.bottom = bottom;
        this.tvTitle = tvTitle;
        this.tvBalanceValue = tvBalanceValue;
        this.tvAmount = tvAmount;
        this.ivAvatarOne = ivAvatarOne;
        this.ivAvatarTwo = ivAvatarTwo;
        this.ivAvatarThree = ivAvatarThree;
        this.ivAvatarFour = ivAvatarFour;
        this.ivBackground = ivBackground;
        this.tvInvite = tvInvite;
        this.ivTitle = ivTitle;
        this.tvWithdraw = tvWithdraw;
        this.panel = panel;
        this.panelInfo = panelInfo;
        this.spaceBtn = spaceBtn;
        this.toolbar = toolbar;
        this.tvBalance = tvBalance;
        this.tvMyFriends = tvMyFriends;
        this.tvIncome = tvIncome;
        this.tvInviteCode = tvInviteCode;
        this.tvItemOne = tvItemOne;
        this.tvItemTwo = tvItemTwo;
        this.tvItemThree = tvItemThree;
        this.tvMarquee = tvMarquee;
        this.tvNickname = tvNickname;
        this.tvQrcode = tvQrcode;
        this.tvRuler = tvRuler;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWechat = tvWechat;
        this.viewIncome = viewIncome;
    }

    /**
     * The subclass stores the model, marks every view-model-derived section dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(InviteMoneyViewModel viewModel);
}
