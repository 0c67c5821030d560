// Stand-in for the Kuaishou attribution SDK's channel reader: no Kuaishou payload in this build, so
// no channel.
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {
    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
