/*
 * Hands work either to the main thread or to one background thread. Both the handler and the
 * executor are created lazily on first use.
 */
package com.mivono.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The threads the app hands work to: the main thread, the single thread that sends analytics
 * events in order, and the thread named in caught-error reports.
 */
object ThreadUtils {

    /**
     * The thread caught errors are reported under, so they are grouped apart from real crashes.
     */
    @JvmField
    val buglyThread: Thread = Thread("bugly-caught")

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val sensorHitExecutor: ExecutorService by lazy {
        // A single thread runs tasks one at a time in the order they were submitted; it is named
        // and marked daemon.
        Executors.newSingleThreadExecutor { r -> Thread(r, "sensor-hit").apply { isDaemon = true } }
    }

    /**
     * Runs block at once when called on the main thread, else posts it there.
     */
    @JvmStatic
    fun runOnUiThread(block: () -> Unit) {
        // On the main thread the block has run before this returns. Elsewhere it runs later, so
        // callers can't rely on its effects right after the call.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    @JvmStatic
    fun runInSensorHitThread(block: () -> Unit) {
        // Events queued here go out in the same order they were handed in.
        sensorHitExecutor.execute(block)
    }
}
