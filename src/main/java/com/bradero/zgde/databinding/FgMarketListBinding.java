/*
 * Abstract data-binding base holding a MarketActionBar title view and a RecyclerView; the
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores both views.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradero.zgde.business.market.weights.MarketActionBar;

public abstract class FgMarketListBinding extends ViewDataBinding {
    public final MarketActionBar actionTitle;
    public final RecyclerView rvHome;

    public FgMarketListBinding(Object _bindingComponent, View _root, int _localFieldCount, MarketActionBar actionTitle, RecyclerView rvHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionTitle = actionTitle;
        this.rvHome = rvHome;
    }
}
