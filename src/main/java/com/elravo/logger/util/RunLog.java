/*
 * Thin static wrappers over android.util.Log at four levels. String.valueOf turns a null message
 * into the text "null", since Log refuses a null message.
 */
package com.elravo.logger.util;

import android.util.Log;

/**
 * Run-time log of the ad SDK, written to logcat.
 */
public class RunLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
