/* Stand-in for the Pangle (ByteDance) ad SDK: SDK start and its ad manager; no network traffic. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();
    private static String appId;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /** Starts with a non-empty app id; an empty one fails like the real start. */
    public static void init(Context context, String appId, InitCallback callback) {
        if (appId == null || appId.isEmpty()) {
            if (callback != null) callback.fail(4000, "appId is empty");
            return;
        }
        TTAdSdk.appId = appId;
        if (callback != null) callback.success();
    }

    public static boolean isInitSuccess() {
        return appId != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
