/*
 * Adds touch gestures to a video controller. A single tap toggles the controller and forwards a
 * click, and a double tap toggles playback unless the controller is locked. A vertical drag sets
 * window brightness on the right half of the screen or music-stream volume on the left, and a
 * horizontal drag previews a seek. init must run first, since it creates centerView, audioManager
 * and the GestureDetector. onDown snapshots the start volume and brightness, the first onScroll
 * fixes the drag's direction for the whole gesture, and onTouchEvent commits the pending seek and
 * hides centerView when the finger lifts.
 */
package com.meltezo.player.base.controller;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltezo.player.R;
import com.meltezo.player.base.widget.CenterView;

import playerutil.PlayerUtils;

/**
 * 手势控制播放器
 */
public abstract class GestureVideoController extends BaseVideoController {

    public AudioManager audioManager;
    public CenterView centerView;
    /**
     * startBrightness and startVolume are snapshots taken at onDown. Every adjustment is computed
     * from them plus the total drag, not added up step by step.
     */
    public float startBrightness; //起始亮度
    public int startVolume;//起始音量
    /**
     * seekPosition and seekPending are written by adjustSeek and consumed in onTouchEvent when the
     * finger lifts.
     */
    public int seekPosition;//seek的position
    public SpannableString progressText;//展示快进内容
    public GestureDetector gestureDetector;//手势控制
    public boolean seekPending;//是否进行快进操作
    public boolean touchHandled;

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
        // centerView shows the gesture's icon, text and progress. It starts hidden and appears
        // only while a drag is adjusting something.
        centerView = new CenterView(getContext());
        centerView.setVisibility(GONE);
        addView(centerView);
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent views from intercepting, so drags keep reaching this view instead
                // of scrolling a container.
                getParent().requestDisallowInterceptTouchEvent(true);
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Per-gesture direction flags, reset in onDown and set once by the first onScroll.
         */
        public boolean firstScroll;//每次触摸屏幕后，第一次scroll的标志
        public boolean horizontalScroll;//是否是水平滑动
        public boolean brightnessScroll;//亮度滚动
        public boolean volumeScroll;//音量滚动

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Toggles the controller using BaseVideoController's showing flag, then passes
            // controllerView to any click listener.
            if (showing) {
                hide();
            } else {
                show();
            }
            if (onClickListener != null) {
                onClickListener.onClick(controllerView);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!locked) {
                togglePlay();
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Touches that PlayerUtils.isEdge flags fall back to the default, which returns false,
            // and skip the snapshot and the flag reset.
            if (PlayerUtils.isEdge(getContext(), e)) {
                return super.onDown(e);
            }
            //每次按下的时候更新当前亮度和音量
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // A screenBrightness of -1 means the window follows the system setting;
            // adjustBrightness replaces it with 0.5.
            startBrightness = PlayerUtils.getActivity(getContext()).getWindow().getAttributes().screenBrightness;
            firstScroll = true;//设置是触摸屏幕后第一次scroll的标志
            horizontalScroll = false;//是否是水平滚动
            brightnessScroll = false;//亮度滚动
            volumeScroll = false;//音量滚动
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drags that started on an edge are ignored, matching onDown.
            if (PlayerUtils.isEdge(getContext(), e1)) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            //相对按下位置的滑动距离
            float deltaX = e1.getX() - e2.getX();
            // Both deltas are measured from the down point, so they are positive when the finger
            // has moved left or up.
            float deltaY = e1.getY() - e2.getY();
            if (firstScroll) {//以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
                //横向的距离变化大则调整进度，纵向的变化大则调整音量或亮度
                horizontalScroll = Math.abs((double) distanceX) >= Math.abs((double) distanceY);

                // A tie in the first step counts as horizontal. For vertical drags, the side is
                // judged by comparing the current x with half of PlayerUtils.getScreenWidth.
                if (!horizontalScroll) {//非水平滚动
                    if (e2.getX() > PlayerUtils.getScreenWidth(getContext(), false) / 2) {//亮度
                        brightnessScroll = true;
                    } else {
                        volumeScroll = true;
                    }
                }
                //重置
                firstScroll = false;
            }
            // Only one adjustment runs per gesture; changing direction mid-drag keeps adjusting
            // the first choice.
            if (horizontalScroll) {
                adjustSeek(deltaX);
            } else if (brightnessScroll) {
                adjustBrightness(deltaY);
            } else if (volumeScroll) {
                adjustVolume(deltaY);
            }

            return true;
        }
    }

    //随手势滑动修改视频进度
    public void adjustSeek(float deltaX) {
        centerView.setVisibility(VISIBLE);
        // hide() hides the controller, so only centerView shows during the drag.
        hide();
        centerView.setProVisibility(View.GONE);
        int width = getMeasuredWidth();
        int duration = (int) mediaPlayer.getDuration();
        int currentPosition = (int) mediaPlayer.getCurrentPosition();
        // A drag across the full view width moves 120000 ms, and deltaX is negated so that a
        // rightward drag seeks forward. For example, with width 1080, a finger moving 540 px right
        // from position 30000 gives 90000.
        int newPos = (int) (-deltaX / width * 120000.0F + currentPosition);
        // The icon is picked before clamping, so a forward drag at the end of the video still
        // shows fast forward.
        if (newPos > currentPosition) {
            centerView.setIcon(R.mipmap.ic_action_fast_forward);
        } else {
            centerView.setIcon(R.mipmap.ic_action_fast_rewind);
        }
        // The target is clamped to 0 through duration before it is stored as the pending seek
        // position.
        if (newPos > duration) {
            newPos = duration;
        }
        if (newPos < 0) {
            newPos = 0;
        }
        seekPosition = newPos;
        String currentTime = formatTime(newPos);
        String totalTime = formatTime(duration);
        String progress = currentTime + "/" + totalTime;
        progressText = new SpannableString(progress);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF3300"));
        // Only the current-time part, from character 0 to its length, is colored.
        progressText.setSpan(span, 0, currentTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        centerView.setTextView(progressText);
        // The seek is not applied yet; onTouchEvent applies it when the finger lifts.
        seekPending = true;
    }

    //随手势滑动修改视频亮度
    public void adjustBrightness(float deltaY) {
        centerView.setVisibility(View.VISIBLE);
        hide();
        Window window = PlayerUtils.getActivity(getContext()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        centerView.setIcon(R.mipmap.ic_action_brightness);
        int height = getMeasuredHeight();
        // -1 carries no known level, so 0.5 is used as the starting brightness.
        if (startBrightness == -1.0f) startBrightness = 0.5f;
        // Half the view height spans the whole 0 to 1 range, so with start 0.5 and height 1000, a
        // finger moving 250 px up gives 1.0.
        float brightness = startBrightness + deltaY * 2 / height * 1.0f;
        if (brightness < 0) {
            brightness = 0f;
        }
        if (brightness > 1.0f) {
            brightness = 1.0f;
        }
        // The percentage truncates, so a brightness of 0.337 shows 33.
        int percent = (int) (brightness * 100);
        centerView.setTextView(percent + "%");
        centerView.setProPercent(percent);
        // The change applies only to this window, through its layout params, not to the system
        // setting.
        params.screenBrightness = brightness;
        window.setAttributes(params);
    }

    //随手势滑动修改视频音量
    public void adjustVolume(float deltaY) {
        centerView.setVisibility(VISIBLE);
        hide();
        centerView.setProVisibility(View.GONE);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // As with brightness, half the view height spans the full volume range. For example, with
        // max 15 and height 1000, a finger moving 100 px up adds 3, so a start of 5 becomes 8 and
        // shows 53%.
        float deltaV = deltaY * 2 / getMeasuredHeight() * streamMaxVolume;
        float newVolume = startVolume + deltaV;
        if (newVolume > streamMaxVolume) {
            newVolume = streamMaxVolume;
        }
        // The mute icon appears only when the computed volume went below 0; a volume of exactly 0
        // still shows the volume icon.
        if (newVolume < 0) {
            centerView.setIcon(R.mipmap.ic_action_volume_off);
            newVolume = 0;
        } else {
            centerView.setIcon(R.mipmap.ic_action_volume_up);
        }
        int percent = (int) (newVolume / streamMaxVolume * 100);
        centerView.setTextView(percent + "%");
        centerView.setProPercent(percent);
        // The float is truncated to a whole step, and flags 0 shows no system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) newVolume, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // handled is true only for ACTION_UP, so the cleanup runs when the finger lifts and the
        // detector reports the event as unhandled.
        boolean handled = event.getAction() == MotionEvent.ACTION_UP;//手指抬起时隐藏CenterView
        if (!gestureDetector.onTouchEvent(event) && handled) {
            //隐藏CenterView
            if (centerView.getVisibility() == VISIBLE) {
                centerView.setVisibility(GONE);
            }
            //快进，跳转到指定位置播放
            if (seekPending) {
                // Commits the seek previewed by adjustSeek, then clears the flag so a later lift
                // does not seek again.
                mediaPlayer.seekTo(seekPosition);
                seekPending = false;
            }
        }
        return super.onTouchEvent(event);
    }
}
