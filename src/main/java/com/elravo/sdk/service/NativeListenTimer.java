/*
 * Fires a listener once after a per-slot delay read from the noah_listen_adtime config in seconds,
 * default 30, which is 30000 ms. start restarts the countdown by first removing the pending
 * runnable, and stop and cancelCountDown only remove it.
 */
package com.elravo.sdk.service;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.ThreadUtils2;

public class NativeListenTimer {

    private static final String TAG = "sdk-native-lst";

    private final String mSlotKey;
    private final CountDownListener listener;

    /**
     * A single fixed instance, so removeRunnable always targets the one that was posted.
     */
    private final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            RunLog.i(TAG, "service count down finish");
            listener.onCountDownFinish();
        }
    };

    public NativeListenTimer(String slotKey, CountDownListener listener) {
        mSlotKey = slotKey;
        this.listener = listener;
    }

    public void cancelCountDown() {
        ThreadUtils2.removeRunnable(countDownTask);
    }

    public void start() {
        cancelCountDown();
        long duration = AdContextProvider.getAdContext().getSdkConfig().getIntConfig(mSlotKey, "noah_listen_adtime", 30) * 1000;
        ThreadUtils2.postDelayed(2, countDownTask, duration);
    }

    public void stop() {
        cancelCountDown();
    }

    public interface CountDownListener {
        void onCountDownFinish();
    }
}
