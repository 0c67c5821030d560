/*
 * Immutable holder of the host's app key, debug flag and optional real-time callback, all set once
 * in the constructor. AdEngine keeps the instance from init and reads the debug flag and the
 * callback through it, checking the callback for null.
 */
package com.elravo.api;

import androidx.annotation.Nullable;

/**
 * Settings the host app hands to the ad SDK at start.
 */
public class GlobalConfig {

    private final String appKey;
    private final boolean debug;
    @Nullable
    private final IRealTimeDataCallback realTimeDataCallback;

    public GlobalConfig(String appKey, boolean debug, @Nullable IRealTimeDataCallback realTimeDataCallback) {
        this.appKey = appKey;
        this.debug = debug;
        this.realTimeDataCallback = realTimeDataCallback;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean isDebug() {
        return debug;
    }

    @Nullable
    public IRealTimeDataCallback getRealTimeDataCallback() {
        return realTimeDataCallback;
    }
}
