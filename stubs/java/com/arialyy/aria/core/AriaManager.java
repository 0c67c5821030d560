// Stand-in for the Aria download library: its task records (one per URL) and the registered listeners.
package com.arialyy.aria.core;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AriaManager {

    static final AriaManager INSTANCE = new AriaManager();

    /** The task records: URL to its task. */
    public final Map<String, DownloadTask> records = new ConcurrentHashMap<>();
    /** Each registered object's listener proxy. */
    public final Map<Object, AptNormalTaskListener<DownloadTask>> listeners = new ConcurrentHashMap<>();

    public static AriaManager getInstance() {
        return INSTANCE;
    }

    /** Drops the record of the task saving to [filePath] (type 1: download), with its file if asked. */
    public void delRecord(int type, String filePath, boolean removeFile) {
        records.values().removeIf(t -> t.getFilePath().equals(filePath));
        if (removeFile) new File(filePath).delete();
    }

    /** Tells every registered listener, on the main thread. */
    public void post(DownloadTask task, String event, Exception e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AptNormalTaskListener<DownloadTask> l : listeners.values()) {
                switch (event) {
                    case "start": l.onTaskStart(task); break;
                    case "running": l.onTaskRunning(task); break;
                    case "complete": l.onTaskComplete(task); break;
                    case "cancel": l.onTaskCancel(task); break;
                    default: l.onTaskFail(task, e);
                }
            }
        });
    }
}
