/*
 * Concrete binding for the market video layout that maps the root and three id-listed views once,
 * wraps the action bar include, and binds no data. executeBindings therefore only clears the dirty
 * mask.
 */
package com.bradero.zgde.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.R;
import com.bradero.zgde.business.market.IjkVideoPlayer;

public class FragmentMarketVideoBindingImpl extends FragmentMarketVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order here (video player 2, play button 3) is the reverse of the constructor's
        // parameter order, so the casts below take slot 3 for ivPlay and slot 2 for videoPlayer.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.video_player, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
    }
    public final ConstraintLayout rootLayout;

    public FragmentMarketVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMarketVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? ActionBarBinding.bind((View) bindings[1]) : null
            , (ImageView) bindings[3]
            , (IjkVideoPlayer) bindings[2]
            );
        // The root comes from slot 0, which is not in sViewsWithIds.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks a pending bind until the next executeBindings.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
