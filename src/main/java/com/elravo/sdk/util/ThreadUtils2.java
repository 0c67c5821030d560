/*
 * Keeps one Handler per queue number in HANDLERS, created on first use under the map's lock. The
 * main queue wraps the main looper, and any other number starts its own HandlerThread. post,
 * postDelayed and postTask all go through handler, so each queue's tasks run one at a time on its
 * thread. removeRunnable cancels a task on every queue made so far.
 */
package com.elravo.sdk.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread helpers of the ad SDK. {@link #execute} runs on the SDK's one worker thread (its callers
 * rely on running one at a time); the numbered queues are serial too: queue 2 is the main thread,
 * every other number gets its own background thread.
 */
public class ThreadUtils2 {

    public static final int MAIN_QUEUE = 2;

    /**
     * One thread with an unbounded queue, so tasks run in the order they were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Map<Integer, Handler> HANDLERS = new HashMap<>();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void post(int queue, Runnable runnable) {
        handler(queue).post(runnable);
    }

    public static void postDelayed(int queue, Runnable runnable, long delayMs) {
        handler(queue).postDelayed(runnable, delayMs);
    }

    /**
     * Runs at once when already on the queue's thread and runNowIfOnQueue is set; posts otherwise.
     */
    public static void postTask(int queue, Runnable runnable, boolean runNowIfOnQueue) {
        Handler handler = handler(queue);
        // Comparing loopers tells whether the caller is already on this queue's thread. Running
        // inline then puts the task ahead of anything already queued there.
        if (runNowIfOnQueue && handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void removeRunnable(Runnable runnable) {
        // Only queues already created are searched. A runnable posted to several queues is removed
        // from all of them.
        synchronized (HANDLERS) {
            for (Handler handler : HANDLERS.values()) {
                handler.removeCallbacks(runnable);
            }
        }
    }

    private static Handler handler(int queue) {
        synchronized (HANDLERS) {
            Handler handler = HANDLERS.get(queue);
            // A handler whose thread has ended is replaced by a new one, so a queue whose thread
            // quit works again on its next use.
            if (handler == null || !handler.getLooper().getThread().isAlive()) {
                Looper looper;
                if (queue == MAIN_QUEUE) {
                    looper = Looper.getMainLooper();
                } else {
                    HandlerThread thread = new HandlerThread("noah-queue-" + queue);
                    thread.start();
                    // getLooper waits until the started thread has prepared its looper.
                    looper = thread.getLooper();
                }
                handler = new Handler(looper);
                HANDLERS.put(queue, handler);
            }
            return handler;
        }
    }
}
