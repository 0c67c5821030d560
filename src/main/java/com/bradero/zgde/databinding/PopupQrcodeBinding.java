/*
 * Holds the QR-code popup's three view references, set once by the concrete binding from the slots
 * it resolves by id.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * QR-code popup: the pop module's title and close, the QR image and the button.
 */
public abstract class PopupQrcodeBinding extends ViewDataBinding {
    /**
     * Null when the layout has no panel view, since the binding only wraps that slot when it is
     * present.
     */
    public final com.bradero.zgde.databinding.IncludePopModuleBinding includePopModule;

    public final android.widget.ImageView ivAction;

    public final android.widget.TextView btn;

    public PopupQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.bradero.zgde.databinding.IncludePopModuleBinding includePopModule, android.widget.ImageView ivAction, android.widget.TextView btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includePopModule = includePopModule;
        this.ivAction = ivAction;
        this.btn = btn;
    }
}
