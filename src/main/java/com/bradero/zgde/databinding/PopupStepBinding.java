/*
 * Holds the step-reward popup's view references: the included pop module binding, a scroll view,
 * an image and four text views. The concrete binding assigns them once from slots resolved by id.
 * All are final, so they cannot be swapped after construction.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Step-reward popup: the pop module, its scroll area, the condition, the two caps and the tip.
 */
public abstract class PopupStepBinding extends ViewDataBinding {
    /**
     * Null when the layout has no panel view, because the binding only wraps that slot when it is
     * present.
     */
    public final com.bradero.zgde.databinding.IncludePopModuleBinding includePopModule;

    /**
     * Comes from the popup_scroll id, slot 2 in the binding's table.
     */
    public final android.widget.ScrollView popupScroll;

    public final android.widget.ImageView ivAction;

    public final android.widget.TextView tvCondition1;

    public final android.widget.TextView tvMaxProfit1;

    public final android.widget.TextView tvMaxProfit2;

    public final android.widget.TextView tvTips;

    /**
     * Parameter order matches slots 1 to 7. Adding a view means changing this signature and the
     * binding's table together.
     */
    public PopupStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.bradero.zgde.databinding.IncludePopModuleBinding includePopModule, android.widget.ScrollView popupScroll, android.widget.ImageView ivAction, android.widget.TextView tvCondition1, android.widget.TextView tvMaxProfit1, android.widget.TextView tvMaxProfit2, android.widget.TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includePopModule = includePopModule;
        this.popupScroll = popupScroll;
        this.ivAction = ivAction;
        this.tvCondition1 = tvCondition1;
        this.tvMaxProfit1 = tvMaxProfit1;
        this.tvMaxProfit2 = tvMaxProfit2;
        this.tvTips = tvTips;
    }
}
