/*
 * Robolectric tests that feed synthetic touch drags to a GestureVideoController and check what
 * each drag changes: the seek target recorded by a stub player, the window's screen brightness, or
 * the music stream volume. A last test checks that show and hide toggle the inflated controller
 * layout. setUp builds an activity and an anonymous controller with a stub MediaPlayerControl,
 * then sizes it to 200 by 300. Each test then sends a down, move, up sequence through drag.
 */
package com.meltezo.player.base.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GestureVideoControllerTest {
    private Activity activity;
    private GestureVideoController controller;
    /**
     * Stays -1 until the stub's seekTo runs, so a drag that never seeks leaves it at -1.
     */
    private int seekedTo = -1;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new GestureVideoController(activity, null) {
            @Override
            protected int getLayoutId() {
                // Returns 0, so these tests use no controller layout; only the last test builds
                // one from a real layout.
                return 0;
            }
        };
        controller.setMediaPlayer(new MediaController.MediaPlayerControl() {
            public void start() {}
            public void pause() {}
            public int getDuration() { return 600000; }
            // The seek starts here: 60000 ms plus the 60000 ms from a 100 px drag gives the
            // expected 120000.
            public int getCurrentPosition() { return 60000; }
            public void seekTo(int pos) { seekedTo = pos; }
            public boolean isPlaying() { return true; }
            public int getBufferPercentage() { return 0; }
            public boolean canPause() { return true; }
            public boolean canSeekBackward() { return true; }
            public boolean canSeekForward() { return true; }
            public int getAudioSessionId() { return 0; }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(controller, new FrameLayout.LayoutParams(200, 300));
        activity.setContentView(root);
        // Measuring and laying out by hand fixes the size at 200 by 300, the sizes the tests'
        // px-to-amount comments divide by.
        controller.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        controller.layout(0, 0, 200, 300);
    }

    /**
     * Sends DOWN, five evenly spaced MOVE events 10 ms apart, then UP at 60 ms. For 60 to 160, x
     * steps by 20 and the last MOVE already reaches the end point.
     */
    private void drag(float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        controller.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 5; i++) {
            controller.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        controller.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void horizontalDragSeeksOnLift() {
        // 100 px right on a 200 px wide view: +60000 ms
        drag(60, 150, 160, 150);
        assertEquals(120000, seekedTo);
    }

    @Test
    public void verticalDragOnTheRightChangesBrightness() {
        // from the window's default (-1, taken as 0.5): 75 px up on 300 px adds 0.5
        drag(250, 300, 250, 225);
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0.01f);
    }

    @Test
    public void verticalDragOnTheLeftChangesVolume() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starting at 0 means adding half the range must give exactly max / 2.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 75 px up on 300 px: half the range
        drag(60, 300, 60, 225);
        assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(controller.centerView.getText().toString().endsWith("%"));
    }

    @Test
    public void controllerLayoutIsShownAndHidden() {
        GestureVideoController withLayout = new GestureVideoController(activity, null) {
            @Override
            protected int getLayoutId() {
                return android.R.layout.simple_list_item_1;
            }
        };
        // The inflated layout is added straight into the controller as its child.
        assertEquals(withLayout, withLayout.controllerView.getParent());
        withLayout.hide();
        assertEquals(View.GONE, withLayout.controllerView.getVisibility());
        withLayout.show();
        assertEquals(View.VISIBLE, withLayout.controllerView.getVisibility());
    }
}
