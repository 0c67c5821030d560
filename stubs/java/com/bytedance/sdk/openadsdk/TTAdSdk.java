/* Stand-in for the Pangle (ByteDance) ad SDK: SDK start and its ad manager; no network traffic. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();
    private static TTAdConfig config;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /** Starts with a non-empty app id; an empty one fails like the real start. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (config.getAppId() == null || config.getAppId().isEmpty()) {
            if (callback != null) callback.fail(4000, "appId is empty");
            return;
        }
        TTAdSdk.config = config;
        // Calls back at once, inside init; the real SDK starts asynchronously and calls back
        // later.
        if (callback != null) callback.success();
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    /** The settings the SDK was started with (null before). */
    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
