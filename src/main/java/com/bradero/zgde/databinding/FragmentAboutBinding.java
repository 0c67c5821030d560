/*
 * Holds the about layout's views as final fields, set once in the constructor from what the
 * generated Impl looks up. The title bar is itself a binding, so its views are reached through
 * includeTitleBar, which the Impl passes as null when slot 1 is not found.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The about page: its title bar (the pop module include), the version line and the agreement links.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    public final IncludePopModuleBinding includeTitleBar;
    public final android.widget.TextView tvAgreement;
    public final android.widget.TextView tvVersion;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding includeTitleBar, android.widget.TextView tvAgreement, android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitleBar = includeTitleBar;
        this.tvAgreement = tvAgreement;
        this.tvVersion = tvVersion;
    }
}
