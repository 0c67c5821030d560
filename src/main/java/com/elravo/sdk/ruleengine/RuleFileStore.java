/*
 * Throttles writes of rule data files, path by path. write stores the newest content in
 * pendingContents. The first write for a path either flushes at once or schedules one flush on the
 * shared scheduler for when the interval since the last write ends. Later writes before that flush
 * only replace the pending content. Both maps are read and changed only under the object lock, so
 * pending entries and write times stay in step across threads.
 */
package com.elravo.sdk.ruleengine;

import androidx.annotation.NonNull;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.util.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Writes rule data files at most once per minimum interval per file: a write inside the interval
 * is held back and the newest content is written when the interval ends.
 */
class RuleFileStore {

    private static final String TAG = "Noah-RuleEngine";
    /**
     * One thread for every store, so scheduled flushes run one after another.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    private volatile int minIntervalMs;
    private final Map<String, Long> lastWriteTimes = new HashMap<>();
    private final Map<String, String> pendingContents = new HashMap<>();

    RuleFileStore(int minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    public void updateMinInterval(int minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    public void write(@NonNull final File file, @NonNull String content) {
        final String path = file.getPath();
        long wait;
        synchronized (this) {
            // A pending entry means a flush for this path is already due, and that flush takes
            // whatever content is newest, so replacing the content is enough.
            boolean scheduled = pendingContents.containsKey(path);
            pendingContents.put(path, content);
            if (scheduled) {
                return;
            }
            Long last = lastWriteTimes.get(path);
            // Example: a last write at 10000 ms with an interval of 2000 ms, at 11500 ms now,
            // gives a wait of 500 ms. A path with no recorded write waits 0 and is flushed at
            // once.
            wait = last == null ? 0 : last + minIntervalMs - System.currentTimeMillis();
        }
        if (wait <= 0) {
            flush(file);
        } else {
            SCHEDULER.schedule(new Runnable() {
                @Override
                public void run() {
                    flush(file);
                }
            }, wait, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Takes and writes under one lock, so an older content never lands after a newer one.
     */
    private synchronized void flush(File file) {
        String content = pendingContents.remove(file.getPath());
        // The time is stamped even when there is no content or the write fails, so the next write
        // still waits out the interval.
        lastWriteTimes.put(file.getPath(), System.currentTimeMillis());
        if (content != null && !FileUtils.writeFile(file, content)) {
            RunLog.e(TAG, "rule data write failed: " + file.getPath());
        }
    }
}
