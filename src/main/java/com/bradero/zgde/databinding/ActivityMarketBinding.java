/*
 * Abstract data-binding base holding a RelativeLayout root, a ViewPager2 and the nested bottom-bar
 * binding. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding and stores the three references that the Impl subclass resolves.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMarketBinding extends ViewDataBinding {
    public final BottomBarBinding bottomBar;
    public final RelativeLayout rootLayout;
    public final ViewPager2 viewPager;

    public ActivityMarketBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomBarBinding bottomBar, RelativeLayout rootLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
    }
}
