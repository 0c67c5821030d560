/* Stand-in for the Pangle (ByteDance) ad SDK: a reward video (only its media extra info is read). */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public class TTRewardVideoAd {
    private final Map<String, Object> extra;

    public TTRewardVideoAd(Map<String, Object> extra) {
        this.extra = extra;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }
}
