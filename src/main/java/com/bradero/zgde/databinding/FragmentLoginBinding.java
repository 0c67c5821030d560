/*
 * Holds final references to the login layout's views and to two included sub-bindings, each
 * assigned once by the constructor from views the subclass has located. It declares no binding
 * variables and no abstract setters, so nothing here binds data to the views; other code reads
 * these fields and drives the views directly.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mivono.base.databinding.LoadingBinding;
import com.bradero.zgde.widget.DefaultTextView;
import com.bradero.zgde.widget.textview.UiTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    public final ImageView ivBackground;

    public final CheckBox checkbox;

    public final View checkboxHotspot;

    public final Guideline guideline;

    public final ImageView ivAgeHint;

    public final UiTextView tvAgree;

    public final ImageView ivAgreement;

    public final TextView tvDisagree;

    /**
     * Binding of the included loading layout; it is null when the subclass finds no view for that
     * slot.
     */
    public final LoadingBinding loading;

    public final ImageView ivLogo;

    /**
     * Binding of the included login panel layout; it is likewise null when that slot is empty.
     */
    public final IncludePopModuleLoginBinding panel;

    public final ConstraintLayout contentLayout;

    public final Space spaceTop;

    public final TextView tvAgreementLabel;

    public final TextView tvAgreementPrivacy;

    public final TextView tvContent;

    public final TextView tvLogin;

    public final TextView tvPrivacy;

    public final DefaultTextView tvSkip;

    /**
     * Argument order must match the subclass call exactly; several TextView and ImageView
     * parameters sit side by side, so a swap still compiles but wires the wrong view.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackground, CheckBox checkbox, View checkboxHotspot, Guideline guideline,
        ImageView ivAgeHint, UiTextView tvAgree, ImageView ivAgreement, TextView tvDisagree,
        LoadingBinding loading, ImageView ivLogo, IncludePopModuleLoginBinding panel,
        ConstraintLayout contentLayout, Space spaceTop, TextView tvAgreementLabel,
        TextView tvAgreementPrivacy, TextView tvContent, TextView tvLogin, TextView tvPrivacy,
        DefaultTextView tvSkip) {
        // The subclass passes 0, so the base class observes no fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.checkbox = checkbox;
        this.checkboxHotspot = checkboxHotspot;
        this.guideline = guideline;
        this.ivAgeHint = ivAgeHint;
        this.tvAgree = tvAgree;
        this.ivAgreement = ivAgreement;
        this.tvDisagree = tvDisagree;
        this.loading = loading;
        this.ivLogo = ivLogo;
        this.panel = panel;
        this.contentLayout = contentLayout;
        this.spaceTop = spaceTop;
        this.tvAgreementLabel = tvAgreementLabel;
        this.tvAgreementPrivacy = tvAgreementPrivacy;
        this.tvContent = tvContent;
        this.tvLogin = tvLogin;
        this.tvPrivacy = tvPrivacy;
        this.tvSkip = tvSkip;
    }
}
