/*
 * Writes any value as text to logcat, at info or debug level, under one fixed tag.
 */
package logging

import android.util.Log

/**
 * Debug log of values the pages receive, under one tag.
 */
object Logger {
    private const val TAG = "Logger"

    fun i(value: Any?) {
        // A null value logs as the text null.
        Log.i(TAG, value.toString())
    }

    fun log(value: Any?) {
        Log.d(TAG, value.toString())
    }
}
