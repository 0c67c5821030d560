/*
 * Looks up the AppLogApi registered for an appId, returning null when the appId is empty.
 */
package analytics;

import core.InstanceRegistry;
import core.TextUtil;

public abstract class ValueHelper {
    public static AppLogApi parseValue(String appId) {
        if (TextUtil.isEmpty(appId)) {
            return null;
        } else {
            return InstanceRegistry.getInstance(appId);
        }
    }
}
