/*
 * Keeps the current AdConfig in one process-wide instance; loaders read it on each request to find
 * a position's slots.
 */
package com.meltezo.adsdkgroup.config;

import com.meltezo.adsdkgroup.model.task.AdConfig;

/**
 * Holds the ad SDK's current settings; null until the SDK is started.
 */
public class AdConfigData {
    private static final AdConfigData INSTANCE = new AdConfigData();

    /**
     * Volatile so that a config set on one thread is seen by loaders that run on other threads.
     */
    private volatile AdConfig config;

    public static AdConfigData getInstance() {
        return INSTANCE;
    }

    public AdConfig getConfig() {
        return config;
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }
}
