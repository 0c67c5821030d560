/*
 * Holds the rules popup's two view references: the included pop module binding and the action
 * button. The concrete binding sets them once from its resolved slots.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Rules popup: the pop module's title and close, the rules text and the action button.
 */
public abstract class PopupRulerBinding extends ViewDataBinding {
    public final com.bradero.zgde.databinding.IncludePopModuleBinding includePopModule;

    /**
     * Taken from the view with id btn_action. It is cast without a null check, so it is null when
     * the layout lacks that id.
     */
    public final android.widget.TextView btnAction;

    public PopupRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.bradero.zgde.databinding.IncludePopModuleBinding includePopModule, android.widget.TextView btnAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includePopModule = includePopModule;
        this.btnAction = btnAction;
    }
}
