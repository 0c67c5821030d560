/*
 * Concrete binding for the login layout that locates views but never writes data to them. The
 * constructor resolves slots through mapBindings and wraps the loading and panel includes in their
 * own bindings. It then marks one pending bind through the same dirty-flag protocol as the other
 * bindings. executeBindings only resets mDirtyFlags, so a rebind does nothing beyond clearing the
 * pending state.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivono.base.databinding.LoadingBinding;
import com.bradero.zgde.R;
import com.bradero.zgde.widget.DefaultTextView;
import com.bradero.zgde.widget.textview.UiTextView;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2–19 come from view ids; slot 0 is the root and slot 1 is contentLayout, and
        // neither is listed here.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.panel, 3);
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.tv_skip, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.iv_agreement, 8);
        sViewsWithIds.put(R.id.iv_age_hint, 9);
        sViewsWithIds.put(R.id.checkbox_hotspot, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.tv_agreement_privacy, 12);
        sViewsWithIds.put(R.id.space_top, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.tv_agreement, 15);
        sViewsWithIds.put(R.id.tv_privacy, 16);
        sViewsWithIds.put(R.id.iv_agree, 17);
        sViewsWithIds.put(R.id.iv_disagree, 18);
        sViewsWithIds.put(R.id.guideline2, 19);
    }
    public final ConstraintLayout rootLayout;

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots, indexes 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 matches onFieldChange, which returns false unconditionally.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (CheckBox) bindings[11]
            , (View) bindings[10]
            , (Guideline) bindings[19]
            , (ImageView) bindings[9]
            , (UiTextView) bindings[17]
            , (ImageView) bindings[8]
            , (TextView) bindings[18]
            , (bindings[2] != null) ? LoadingBinding.bind((View) bindings[2]) : null
            , (ImageView) bindings[5]
            , (bindings[3] != null) ? IncludePopModuleLoginBinding.bind((View) bindings[3]) : null
            , (ConstraintLayout) bindings[1]
            , (Space) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (DefaultTextView) bindings[6]
            );
        // Slots 0 and 1 are the two views absent from sViewsWithIds, and their tags are cleared
        // after mapping.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; setting it keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist; the method reports true for any id and does not store the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are bound, so clearing the mask is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the mask to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
