// Stand-in for the crash-guard library's safe-mode header: nothing in the app reads safe mode, so
// both calls do nothing here.
package safemode;

import android.content.Context;

public final class BandageHeader {
    private BandageHeader() {
    }

    public static void init(Context context) {
    }

    public static void notifySafeMode() {
    }
}
