/*
 * Holds the three child views of a form layout, two EditTexts and a TextView, as public final
 * fields set once by the constructor from its Impl's slots.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The real-name form. etIdCard (et_id) takes the name and etName (et_name) the ID number, as the form reads them; tvTitle is the submit button (btn_verified).
 */
public abstract class RealNameVerifiedBinding extends ViewDataBinding {
    /**
     * Both inputs are EditText, so passing them in swapped order compiles and only mixes up which
     * field holds which view.
     */
    public final android.widget.EditText etIdCard;
    public final android.widget.EditText etName;
    public final android.widget.TextView tvTitle;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public RealNameVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etIdCard, android.widget.EditText etName, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.tvTitle = tvTitle;
    }
}
