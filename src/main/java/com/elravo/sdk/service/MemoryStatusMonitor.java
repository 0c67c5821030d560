/*
 * Turns the system's memory callbacks into a four-step status and passes it to every listener. The
 * singleton registers itself with the application context the first time addListener finds a
 * context, and it stays registered. Listeners live in a copy-on-write list, so a notification can
 * be running while listeners are added or removed.
 */
package com.elravo.sdk.service;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdEngine;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners the memory status from the system's trim callbacks: 1 normal, 2 moderate, 3 low,
 * 4 critical.
 */
public class MemoryStatusMonitor implements ComponentCallbacks2 {

    private static final MemoryStatusMonitor INSTANCE = new MemoryStatusMonitor();
    private final List<MemoryStatusListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Read and set only inside addListener, under the object lock.
     */
    private boolean registered;

    public interface MemoryStatusListener {
        void onMemoryStatusUpdate(int newStatus);
    }

    public static MemoryStatusMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(@NonNull MemoryStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        Context context = AdEngine.getApplicationContext();
        // With no context yet, registration is left for a later addListener call.
        if (!registered && context != null) {
            context.registerComponentCallbacks(this);
            registered = true;
        }
    }

    public void removeListener(@NonNull MemoryStatusListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onTrimMemory(int level) {
        int status;
        // Checks run from most to least severe. The running levels are matched exactly and the
        // background levels by range: TRIM_MEMORY_MODERATE gives 3, TRIM_MEMORY_RUNNING_MODERATE
        // gives 2, and TRIM_MEMORY_UI_HIDDEN falls through to 1.
        if (level >= TRIM_MEMORY_COMPLETE || level == TRIM_MEMORY_RUNNING_CRITICAL) {
            status = 4;
        } else if (level == TRIM_MEMORY_RUNNING_LOW || level >= TRIM_MEMORY_MODERATE) {
            status = 3;
        } else if (level == TRIM_MEMORY_RUNNING_MODERATE || level >= TRIM_MEMORY_BACKGROUND) {
            status = 2;
        } else {
            status = 1;
        }
        notifyStatus(status);
    }

    @Override
    public void onLowMemory() {
        // Low memory counts as the worst status.
        notifyStatus(4);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    private void notifyStatus(int status) {
        // Listeners are called right away, on the thread that delivered the callback.
        for (MemoryStatusListener listener : listeners) {
            listener.onMemoryStatusUpdate(status);
        }
    }
}
