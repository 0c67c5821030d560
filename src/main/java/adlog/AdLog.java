/*
 * Static Android logging under the adSdk tag, with debug lines gated by two public flags.
 */
package adlog;

import android.util.Log;

/**
 * Log of the ad SDK. Lines are written only while enabled (or in debug mode); errors always.
 */
public final class AdLog {
    private static final String TAG = "adSdk";

    /**
     * Either flag turns debug lines on, and setDebugMode sets isDebug.
     */
    public static boolean enabled = false;
    public static boolean isDebug = false;

    private AdLog() {
    }

    public static void log(String msg) {
        if (enabled || isDebug) {
            // String.valueOf turns a null message into the text null.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }
}
