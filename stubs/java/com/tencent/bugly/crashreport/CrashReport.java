/* Stand-in for the Bugly crash reporter: caught exceptions are logged and kept in posted (the
 * newest 100) instead of being uploaded. */
package com.tencent.bugly.crashreport;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CrashReport {
    public static final List<Throwable> posted = new ArrayList<>();

    private CrashReport() {
    }

    public static void postCatchedException(Throwable e) {
        postCatchedException(e, Thread.currentThread());
    }

    public static void postCatchedException(Throwable e, Thread thread) {
        Log.w("CrashReport", "caught on " + (thread == null ? "?" : thread.getName()), e);
        synchronized (posted) {
            posted.add(e);
            if (posted.size() > 100) posted.remove(0);
        }
    }
}
