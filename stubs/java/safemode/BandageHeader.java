// Stand-in for the crash-guard library's safe-mode header: remembers whether safe mode was entered.
package safemode;

import android.content.Context;

public final class BandageHeader {
    private static boolean safeMode;

    private BandageHeader() {
    }

    public static void init(Context context) {
        safeMode = false;
    }

    public static void notifySafeMode() {
        safeMode = true;
    }

    public static boolean isSafeMode() {
        return safeMode;
    }
}
