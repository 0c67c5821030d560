// Stand-in for the Aria download library: the entry point the update overlays call.
package com.arialyy.aria.core;

import android.content.Context;

import com.arialyy.aria.core.download.DownloadReceiver;

public final class Aria {

    private Aria() {
    }

    /** At the app's start: a new process has no tasks and no listeners yet. */
    public static AriaManager init(Context context) {
        AriaManager.INSTANCE.records.clear();
        AriaManager.INSTANCE.listeners.clear();
        return AriaManager.INSTANCE;
    }

    public static AriaManager get(Context context) {
        return AriaManager.INSTANCE;
    }

    /** Download calls on behalf of [obj], whose listener proxy gets the task events. */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
