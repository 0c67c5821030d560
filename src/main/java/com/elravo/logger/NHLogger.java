/*
 * Sends caught SDK exceptions to RunLog's error level under the NHLogger tag, with the stack
 * trace.
 */
package com.elravo.logger;

import com.elravo.logger.util.RunLog;

/**
 * Exception channel of the ad SDK: caught exceptions are logged with their stack.
 */
public class NHLogger {

    private static final String TAG = "NHLogger";

    public static void sendException(Throwable throwable) {
        RunLog.e(TAG, "sdk exception", throwable);
    }
}
