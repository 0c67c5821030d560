/*
 * Holds references for a web screen: the included loading binding, a MarketActionBar view and a
 * FixedWebView, each set once in the constructor.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mivono.base.databinding.LoadingBinding;
import com.bradero.zgde.business.market.weights.MarketActionBar;
import com.bradero.zgde.common.component.FixedWebView;

public abstract class FragmentMarketWebBinding extends ViewDataBinding {

    public final LoadingBinding loading;

    /**
     * Unlike the other market screens, the action bar here is a custom view rather than an
     * included layout binding.
     */
    public final MarketActionBar actionBar;

    public final FixedWebView webView;

    public FragmentMarketWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingBinding loading, MarketActionBar actionBar, FixedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.actionBar = actionBar;
        this.webView = webView;
    }
}
