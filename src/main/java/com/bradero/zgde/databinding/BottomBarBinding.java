/*
 * View binding for a RelativeLayout holding a RadioGroup and three RadioButtons. bind looks the
 * children up in a fixed order (radio_1, radio_2, radio_group, radio_mine) and constructs the
 * binding only when all four are found. The first null stops the chain, and its ID is reported in
 * a NullPointerException.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradero.zgde.R;

public final class BottomBarBinding implements ViewBinding {
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final RadioGroup radioGroup;
    public final RadioButton radioMine;
    public final RelativeLayout rootLayout;

    public BottomBarBinding(RelativeLayout rootLayout, RadioButton radio1, RadioButton radio2, RadioGroup radioGroup, RadioButton radioMine) {
        this.rootLayout = rootLayout;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioGroup = radioGroup;
        this.radioMine = radioMine;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * rootView must be a RelativeLayout, or the final cast throws ClassCastException; each lookup
     * searches rootView's children by ID.
     */
    public static BottomBarBinding bind(View rootView) {
        int id = R.id.radio_1;
        RadioButton radio1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radio1 != null) {
            id = R.id.radio_2;
            RadioButton radio2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radio2 != null) {
                id = R.id.radio_group;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                if (radioGroup != null) {
                    id = R.id.radio_mine;
                    RadioButton radioMine = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (radioMine != null) {
                        return new BottomBarBinding((RelativeLayout) rootView, radio1, radio2, radioGroup, radioMine);
                    }
                }
            }
        }
        // id keeps the last ID tried: if radio_2 is missing, radio_group and radio_mine are never
        // looked up and the message names radio_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
