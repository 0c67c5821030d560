// Stand-in for the analytics SDK's per-app-id instance table that ValueHelper looks up.
package core;

import java.util.concurrent.ConcurrentHashMap;

import analytics.AppLogApi;

public final class InstanceRegistry {
    private static final ConcurrentHashMap<String, AppLogApi> INSTANCES = new ConcurrentHashMap<>();

    private InstanceRegistry() {
    }

    public static AppLogApi getInstance(String appId) {
        return INSTANCES.get(appId);
    }

    public static void register(String appId, AppLogApi api) {
        INSTANCES.put(appId, api);
    }
}
