/*
 * Holds final references to the views of a friends list layout plus a mutable viewModel field that
 * the generated subclass fills and reads. The constructor forwards the binding component, root and
 * number of observed fields to ViewDataBinding. It copies each view argument into the field named
 * for its role, for example title into titleView and tvTitle2 into extraText.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.zgde.business.invite.FriendsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFriends2Binding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView emptyIcon;
    public final View panel;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View titleView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView conditionText;
    public final TextView titleText;
    public final TextView extraText;
    /**
     * Not final: it is set after construction by the subclass's setViewModel and stays null until
     * then.
     */
    public FriendsViewModel viewModel;
    public FragmentFriends2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, ImageView emptyIcon, View panel, SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView, View title, TextView tv1, TextView tv2, TextView tvCondition
        , TextView tvTitle, TextView tvTitle2) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve; the
        // subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.emptyIcon = emptyIcon;
        this.panel = panel;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = title;
        this.firstText = tv1;
        this.secondText = tv2;
        this.conditionText = tvCondition;
        this.titleText = tvTitle;
        this.extraText = tvTitle2;
    }
}
