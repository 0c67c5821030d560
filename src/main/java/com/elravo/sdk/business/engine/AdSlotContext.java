/*
 * Per-slot state built from the shared AdContext, the app and slot keys and the host's
 * RequestInfo, all fixed at construction. The paused flag is volatile, so a change made on one
 * thread is seen on others. The pending task list and the media options map are handed out
 * directly, so callers add to them and clear them in place.
 */
package com.elravo.sdk.business.engine;

import androidx.annotation.NonNull;

import com.elravo.api.RequestInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State of one ad slot while a request runs: its keys, the request, the paused flag and the tasks
 * waiting for it.
 */
public class AdSlotContext {

    private final AdContext adContext;
    private final String appKey;
    private final String slotKey;
    private final RequestInfo requestInfo;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private final Map<String, String> mediaOptParams = new HashMap<>();
    private volatile boolean paused;

    public AdSlotContext(@NonNull AdContext adContext, String appKey, String slotKey, @NonNull RequestInfo requestInfo) {
        this.adContext = adContext;
        this.appKey = appKey;
        this.slotKey = slotKey;
        this.requestInfo = requestInfo;
    }

    public AdContext getAdContext() {
        return adContext;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Returns the live list, not a copy; it is a plain ArrayList with no locking of its own.
     */
    public List<Runnable> getPendingTasks() {
        return pendingTasks;
    }

    /** Media options merged into each queued request's "media_opt". */
    public Map<String, String> getMediaOptParams() {
        return mediaOptParams;
    }
}
