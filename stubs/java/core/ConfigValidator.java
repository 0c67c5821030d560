// Stand-in for the analytics SDK's config check: a config needs the app id it reports under.
package core;

import analytics.AppConfig;

public final class ConfigValidator {
    private ConfigValidator() {
    }

    public static void validate(AppConfig config) {
        if (TextUtil.isEmpty(config.getAppId())) {
            throw new IllegalArgumentException("app id is empty");
        }
    }
}
