/*
 * Declares the privacy agreement popup's view references as final fields. The concrete binding
 * fills them once from its resolved slots.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.widget.textview.UiTextView;

/**
 * The privacy agreement popup: a (agree), b (disagree), c (the popup frame with its title and close
 * button), g (the scrolling text) and h (the text with the agreement links).
 */
public abstract class PopupPrivacyAgreementBinding extends ViewDataBinding {
    /**
     * Typed as UiTextView, so the view with id iv_agree must be a UiTextView, or the binding's
     * cast fails.
     */
    public final UiTextView a;
    public final TextView b;
    public final IncludePopModuleBinding c;
    public final TextView g;
    public final TextView h;

    /**
     * Parameter order is a, b, c, g, h. The binding passes slots 4, 5, the wrapped 1, 2 and 3 to
     * fit it.
     */
    public PopupPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, UiTextView a, TextView b, IncludePopModuleBinding c, TextView g, TextView h) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.g = g;
        this.h = h;
    }
}
