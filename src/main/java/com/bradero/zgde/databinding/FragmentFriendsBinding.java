/*
 * Declares the view fields and the viewModel field for an invite-friends layout. A generated
 * subclass supplies the views through the constructor and fills viewModel by implementing
 * setViewModel. Several parameters land under other field names: prefixPlus becomes bottomPanel,
 * tvInviteCount becomes titleText, tvInviteTime becomes subtitleText, viewLine becomes divider and
 * tvTotalAmount becomes countText.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.zgde.business.invite.FriendsViewModel;
import com.bradero.zgde.widget.TopBgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
    /**
     * This Space comes from androidx.legacy.widget, not android.widget, so a layout view of the
     * other class would not match this type.
     */
    public final Space spacer;
    public final View bottomPanel;
    public final RecyclerView recyclerView;
    public final View divider;
    public final SmartRefreshLayout refreshLayout;
    public final TextView subtitleText;
    public final TextView tvThree;
    public final TextView countText;
    public final ImageView iconView;
    public final View panel;
    public final TextView tvTwo;
    /**
     * An included toolbar layout, held as its own binding rather than as a view.
     */
    public final ToolbarBinding toolbar;
    public final TopBgView topBg;
    public final TextView titleText;
    /**
     * Mutable and null until setViewModel is called on the subclass.
     */
    public FriendsViewModel viewModel;
    public FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopBgView bgTop, ImageView ivIcon, View panel, View prefixPlus, SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView, Space spaceMiddle, TextView tvInviteCount, TextView tvInviteTime
        , View viewLine, ToolbarBinding toolbar, TextView tvTotalAmount, TextView tvTwo, TextView tvThree) {
        // _localFieldCount is the number of observable slots the subclass reserves in
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBg = bgTop;
        this.iconView = ivIcon;
        this.panel = panel;
        this.bottomPanel = prefixPlus;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.spacer = spaceMiddle;
        this.titleText = tvInviteCount;
        this.subtitleText = tvInviteTime;
        this.divider = viewLine;
        this.toolbar = toolbar;
        this.countText = tvTotalAmount;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
    }
    public abstract void setViewModel(FriendsViewModel viewModel);
}
