/*
 * Provides the common part of a video control overlay. It holds the player given through
 * setMediaPlayer and inflates the subclass's layout into itself, switching that layout between
 * visible and gone. Construction always runs init. With layout id 0 the frame itself is the
 * controller view, so show and hide only change the showing flag.
 */
package com.meltezo.player.base.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Base of the player's control layers: it drives a player (setMediaPlayer, e.g. a VideoView),
 * shows and hides its controller view and formats play times.
 */
public abstract class BaseVideoController extends FrameLayout {

    public MediaController.MediaPlayerControl mediaPlayer;
    public View controllerView;
    public boolean showing;
    public boolean locked;
    public View.OnClickListener onClickListener;

    public BaseVideoController(@NonNull Context context) {
        this(context, null);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The controller's own layout, or 0 for none.
     */
    protected abstract int getLayoutId();

    /**
     * Runs from the constructor, so getLayoutId is called before any subclass field initializers.
     * Inflating with attachToRoot false and then calling addView adds the layout as a child
     * exactly once.
     */
    public void init() {
        int layoutId = getLayoutId();
        controllerView = layoutId == 0 ? this : LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        if (controllerView != this) {
            addView(controllerView);
        }
    }

    public void setMediaPlayer(MediaController.MediaPlayerControl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public void show() {
        showing = true;
        if (controllerView != this) {
            controllerView.setVisibility(VISIBLE);
        }
    }

    public void hide() {
        showing = false;
        if (controllerView != this) {
            controllerView.setVisibility(GONE);
        }
    }

    public void togglePlay() {
        // Toggling before a player is set does nothing.
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    /**
     * Milliseconds as mm:ss, or hh:mm:ss from one hour on.
     */
    public String formatTime(int timeMs) {
        // Negative input clamps to 0, and the division drops the leftover milliseconds. For
        // example, 3725000 ms gives 3725 s: seconds 5, minutes 62 % 60 = 2, hours 1, formatted
        // "1:02:05". Likewise 59999 ms gives "00:59".
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Locale.US keeps plain ASCII digits whatever the device locale is.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
