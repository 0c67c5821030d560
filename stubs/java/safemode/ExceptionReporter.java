// Stand-in for the crash-guard library's reporter: writes the report to the log.
package safemode;

import android.content.Context;
import android.util.Log;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Context context, Throwable throwable) {
        Log.e("ExceptionReporter", "uncaught exception", throwable);
    }
}
