/*
 * Static reporters that each send one AdData hit tagged with an ad_action name.
 */
package adsdk;

import com.meltezo.adsdkgroup.hit.HitProperty;

/**
 * App lifecycle events of the ad SDK.
 */
public final class AdTracker {
    private AdTracker() {
    }

    /**
     * The app_loading hit also carries the product name.
     */
    public static void reportAppLoading(String product) {
        HitProperty.hit("AdData").put("ad_action", "app_loading").put("product", product).send();
    }

    /** The login page was shown. */
    public static void reportWxPage() {
        HitProperty.hit("AdData").put("ad_action", "wx_page").send();
    }

    /** The real-name status was asked for. */
    public static void reportRealName() {
        HitProperty.hit("AdData").put("ad_action", "real_name").send();
    }
}
