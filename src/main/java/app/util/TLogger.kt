package app.util

import android.util.Log

/**
 * The app's log lines: plain, tagged, page views and call traces, all under the "TLogger" tag unless
 * one is given.
 */
object TLogger {

    private const val TAG = "TLogger"

    fun log(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmOverloads
    fun logWithTag(msg: String?, tag: String = TAG) {
        Log.d(tag, msg ?: "null")
    }

    fun logPage(page: String?) {
        Log.d(TAG, "page: $page")
    }

    fun trace(point: String?) {
        Log.d(TAG, "trace: $point")
    }
}
