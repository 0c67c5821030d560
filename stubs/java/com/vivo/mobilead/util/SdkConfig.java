/* Stand-in for the vivo ad SDK's settings: only whether media may be cached on external storage
 * (off by default). */
package com.vivo.mobilead.util;

public class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();
    private boolean externalMediaCacheEnabled;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public boolean isExternalMediaCacheEnabled() {
        return externalMediaCacheEnabled;
    }

    public void setExternalMediaCacheEnabled(boolean enabled) {
        externalMediaCacheEnabled = enabled;
    }
}
