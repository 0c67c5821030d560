/*
 * Holds the logout popup's view references: two text views and the included pop module binding.
 * The concrete binding sets them once from its slot array, and they are never reassigned.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The logout confirmation: confirm (btn), cancel and the pop module with its title and close icon.
 */
public abstract class PopupLogoutBinding extends ViewDataBinding {
    public final android.widget.TextView btn;
    public final android.widget.TextView cancel;
    /**
     * Built from the panel view and null when the layout lacks it, so callers must allow for null.
     */
    public final IncludePopModuleBinding includePopModule;

    /**
     * Parameter order is the field order above; the Impl passes its slots in exactly this sequence.
     */
    public PopupLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btn, android.widget.TextView cancel, IncludePopModuleBinding includePopModule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.cancel = cancel;
        this.includePopModule = includePopModule;
    }
}
