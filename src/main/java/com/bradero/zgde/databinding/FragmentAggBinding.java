/*
 * Abstract data-binding base holding two Switches, a Button and six TextViews. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores each
 * view. Its parameters run alphabetically by field name, and any subclass passing views must
 * follow that order exactly, because several share a type.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAggBinding extends ViewDataBinding {
    public final Switch appLogSwitch;
    public final Button btPopTest;
    public final TextView easterAggStaging;
    public final Switch logSwitch;
    public final TextView tvItem1;
    public final TextView tvItem2;
    public final TextView tvItem3;
    public final TextView tvItem4;
    public final TextView tvItem5;

    public FragmentAggBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch appLogSwitch, Button btPopTest, TextView easterAggStaging, Switch logSwitch, TextView tvItem1, TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvItem5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogSwitch = appLogSwitch;
        this.btPopTest = btPopTest;
        this.easterAggStaging = easterAggStaging;
        this.logSwitch = logSwitch;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvItem5 = tvItem5;
    }
}
