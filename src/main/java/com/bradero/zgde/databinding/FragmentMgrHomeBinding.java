/*
 * Holds the home page's nine view references as final fields, assigned once from a protected
 * constructor, so only subclasses can create it. The annotations state the contract for callers:
 * actionBar is an included binding that may be null and must be checked, while every other field
 * is marked never null. Besides actionBar there are eight views: header and seven TextView labels.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMgrHomeBinding extends ViewDataBinding {
    @Nullable
    public final ActionBarBinding actionBar;
    @NonNull
    public final View header;
    @NonNull
    public final TextView tvAddOrder;
    @NonNull
    public final TextView tvAvgOrderIncome;
    @NonNull
    public final TextView tvExpensesRecord;
    @NonNull
    public final TextView tvRecordExpenses;
    @NonNull
    public final TextView tvSeeOrder;
    @NonNull
    public final TextView tvTodayIncome;
    @NonNull
    public final TextView tvTodayOrderNum;

    /**
     * Seven TextView parameters in a row share one type, so their order must match the caller's
     * exactly; a swap compiles and binds the wrong label.
     */
    protected FragmentMgrHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding actionBar, View header, TextView tvAddOrder, TextView tvAvgOrderIncome,
            TextView tvExpensesRecord, TextView tvRecordExpenses, TextView tvSeeOrder,
            TextView tvTodayIncome, TextView tvTodayOrderNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.header = header;
        this.tvAddOrder = tvAddOrder;
        this.tvAvgOrderIncome = tvAvgOrderIncome;
        this.tvExpensesRecord = tvExpensesRecord;
        this.tvRecordExpenses = tvRecordExpenses;
        this.tvSeeOrder = tvSeeOrder;
        this.tvTodayIncome = tvTodayIncome;
        this.tvTodayOrderNum = tvTodayOrderNum;
    }
}
