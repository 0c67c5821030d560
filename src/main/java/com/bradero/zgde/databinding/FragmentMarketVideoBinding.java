/*
 * Holds the included action bar binding, a play ImageView and the IjkVideoPlayer view for a video
 * screen, each assigned once by the constructor.
 */
package com.bradero.zgde.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.business.market.IjkVideoPlayer;

public abstract class FragmentMarketVideoBinding extends ViewDataBinding {

    public final ActionBarBinding actionBar;

    public final ImageView ivPlay;

    public final IjkVideoPlayer videoPlayer;

    /**
     * The actionBar argument is null when no view exists for it.
     */
    public FragmentMarketVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ActionBarBinding actionBar, ImageView ivPlay,
        IjkVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.ivPlay = ivPlay;
        this.videoPlayer = videoPlayer;
    }
}
