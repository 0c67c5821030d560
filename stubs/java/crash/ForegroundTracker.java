// Stand-in for the crash-guard library's installer: uncaught exceptions of background threads go to
// the callback instead of ending the process. The real library also keeps the main looper alive;
// this stand-in leaves the main thread to the platform.
package crash;

import android.content.Context;

public final class ForegroundTracker {
    private ForegroundTracker() {
    }

    public static void install(Context context, final CrashCallback callback) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread == android.os.Looper.getMainLooper().getThread()) {
                if (previous != null) previous.uncaughtException(thread, throwable);
                return;
            }
            callback.onUncaughtExceptionHappened(thread, throwable);
        });
    }
}
