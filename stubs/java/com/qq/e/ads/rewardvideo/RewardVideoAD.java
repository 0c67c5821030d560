/* Stand-in for the GDT (Tencent) ad SDK: a reward video ad (only its extra info is read). */
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    private final Map<String, Object> extra;

    public RewardVideoAD(Map<String, Object> extra) {
        this.extra = extra;
    }

    public Map<String, Object> getExtraInfo() {
        return extra;
    }
}
