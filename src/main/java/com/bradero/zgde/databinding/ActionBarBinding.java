/*
 * Binds a layout whose ConstraintLayout root holds a back icon, a right-hand label and a title.
 * The static bind method looks up each child by ID in a fixed order and builds the binding only
 * when all three are found; otherwise it throws, naming the ID that failed.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradero.zgde.R;

public final class ActionBarBinding implements ViewBinding {
    public final ImageView ivBack;
    public final ConstraintLayout layout;
    public final ConstraintLayout rootLayout;
    public final TextView tvRight;
    public final TextView tvTitle;

    public ActionBarBinding(ConstraintLayout rootView, ImageView ivBack, ConstraintLayout layout, TextView tvRight, TextView tvTitle) {
        this.rootLayout = rootView;
        this.ivBack = ivBack;
        this.layout = layout;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * rootView must be a ConstraintLayout, or the casts below throw ClassCastException; lookups
     * search rootView's children by ID.
     */
    public static ActionBarBinding bind(View rootView) {
        int id = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            // The root is reused as layout, so layout and rootLayout end up pointing at the same
            // view.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.tvRight;
            TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRight != null) {
                id = R.id.tvTitle;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null) {
                    return new ActionBarBinding((ConstraintLayout) rootView, ivBack, layout, tvRight, tvTitle);
                }
            }
        }
        // id still holds the last ID tried, so the message names the missing view; for example, if
        // tvRight is absent, the tvTitle lookup never runs and R.id.tvRight is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
