/*
 * Gives the video screen's six views as final fields, set once in the constructor from the Impl's
 * slot array. The player is the project's IjkVideoPlayer; the other fields are platform widgets.
 */
package com.bradero.zgde.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the fake reward video (fragment_fake_video): back, player, countdown, hint and
 * the download progress button.
 */
public abstract class FragmentFakeVideoBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBack;

    public final android.widget.ProgressBar progress;

    public final android.widget.TextView tvDownloadAndOpen;

    public final android.widget.TextView tvHint;

    public final android.widget.TextView tvRewardTime;

    public final com.bradero.zgde.business.market.IjkVideoPlayer videoPlayer;

    /**
     * Parameters follow the field order, not the slot order; the Impl maps slot 2 to ivBack, slot
     * 5 to progress and so on. The three TextView parameters in a row would accept one another's
     * views without a compile error.
     */
    public FragmentFakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivBack,
        android.widget.ProgressBar progress,
        android.widget.TextView tvDownloadAndOpen,
        android.widget.TextView tvHint,
        android.widget.TextView tvRewardTime,
        com.bradero.zgde.business.market.IjkVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.progress = progress;
        this.tvDownloadAndOpen = tvDownloadAndOpen;
        this.tvHint = tvHint;
        this.tvRewardTime = tvRewardTime;
        this.videoPlayer = videoPlayer;
    }
}
