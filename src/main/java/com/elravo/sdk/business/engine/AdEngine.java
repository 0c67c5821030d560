/*
 * Static holder filled by init. It keeps the application context, taken from the given context so
 * no activity is held, and the host's GlobalConfig. Until init runs, both getters return null,
 * isDebug is false and every real-time read gives the caller's default. The instance methods ask
 * the host's callback on each call, so no value is cached here.
 */
package com.elravo.sdk.business.engine;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elravo.api.GlobalConfig;
import com.elravo.api.IRealTimeDataCallback;

/**
 * Entry of the ad SDK: the application context, the host's global config and its real-time values.
 */
public class AdEngine {

    private static final AdEngine INSTANCE = new AdEngine();
    private static Context applicationContext;
    private static GlobalConfig globalConfig;

    public static AdEngine getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, GlobalConfig config) {
        applicationContext = context.getApplicationContext();
        globalConfig = config;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static GlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public boolean isDebug() {
        return globalConfig != null && globalConfig.isDebug();
    }

    public String getRealTimeOuterParam(String key, String defaultValue) {
        IRealTimeDataCallback callback = globalConfig != null ? globalConfig.getRealTimeDataCallback() : null;
        String value = callback != null ? callback.getOuterParam(key) : null;
        return value != null ? value : defaultValue;
    }

    public int getRealTimeOuterParamInt(String key, int defaultValue) {
        // Passing null as the default lets an absent value be told apart from a present one. For
        // example, " 15 " parses to 15, while "x" or no value gives defaultValue.
        @Nullable String value = getRealTimeOuterParam(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
