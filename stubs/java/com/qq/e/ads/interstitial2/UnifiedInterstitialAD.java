/* Stand-in for the GDT (Tencent) ad SDK: an interstitial ad (only its extra info is read). */
package com.qq.e.ads.interstitial2;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final Map<String, Object> extra;

    public UnifiedInterstitialAD(Map<String, Object> extra) {
        this.extra = extra;
    }

    public Map<String, Object> getExtraInfo() {
        return extra;
    }
}
