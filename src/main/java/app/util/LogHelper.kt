package app.util

import android.util.Log

/**
 * The app's default log: written while the log level allows it (the debug settings switch it).
 */
class LogHelper private constructor() {

    @Volatile
    var enabled: Boolean = true
        private set

    fun updateLogLevel(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        private const val TAG = "LogHelper"

        val instance: LogHelper by lazy { LogHelper() }

        @JvmStatic
        fun logDefault(msg: String?) {
            if (instance.enabled) Log.d(TAG, msg ?: "null")
        }
    }
}
