/*
 * Keeps the fill-code page's seven views as final fields, assigned once from the constructor in
 * parameter order. clFake is an included binding rather than a view, so its inner views are
 * reached through it, and panelContent is typed only as View.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.widget.textview.UiTextView;

/**
 * Fill-invite-code page: the code field, the confirm button and the small pop panel (clFake) that
 * carries the title and the close button.
 */
public abstract class FragmentFillcodeBinding extends ViewDataBinding {
    public final EditText etCode;

    public final UiTextView ivOk;

    public final IncludePopModuleSmallBinding clFake;

    public final View panelContent;

    public final Space spaceTop;

    public final TextView tvHint;

    public final TextView tvTitle;

    /**
     * tvHint and tvTitle are both TextView and come last, so their order must match the caller's;
     * every other parameter has a distinct type.
     */
    public FragmentFillcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCode, UiTextView ivOk, IncludePopModuleSmallBinding clFake, View panelContent,
        Space spaceTop, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.ivOk = ivOk;
        this.clFake = clFake;
        this.panelContent = panelContent;
        this.spaceTop = spaceTop;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }
}
