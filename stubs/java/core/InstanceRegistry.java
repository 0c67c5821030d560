// Stand-in for the analytics SDK's per-app-id instance table that ValueHelper looks up: this build
// starts no SDK instance, so no app id has one.
package core;

import analytics.AppLogApi;

public final class InstanceRegistry {
    private InstanceRegistry() {
    }

    public static AppLogApi getInstance(String appId) {
        return null;
    }
}
