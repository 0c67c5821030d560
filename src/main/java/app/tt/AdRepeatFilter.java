/*
 * Flags full-screen and reward video ads whose request key has already been seen, keeping two
 * static lists of keys as a bounded history. Each is-repeat method builds a key from the ad and
 * passes it, with its list, to checkRepeat. It then stores the list it gets back, because trimming
 * can replace the list with a new one. A repeat is logged and reported as an analytics hit and
 * leaves the history unchanged, while a new key is appended. Any exception is logged and treated
 * as not a repeat.
 */
package app.tt;

import android.util.Pair;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.HitProperty;

import java.util.ArrayList;
import java.util.List;

import adlog.AdLog;
import ad.util.AdSdk;
import ad.util.AdTypeUtils;

public abstract class AdRepeatFilter {

    public static List rewardHistory = new ArrayList();
    public static List fullScreenHistory = new ArrayList();
    /**
     * Overwritten from AdConfigData's maxrSetNum each time a new key is added, so 200 holds only
     * until the first add.
     */
    public static int maxHistorySize=200;
    public static boolean isRepeatFullScreen(TTFullScreenVideoAd ad, BaseAdRequestConfig config) {
        try {
            if (ad == null || ad.getMediaExtraInfo() == null) {
                return false;
            }
            // The key is request_id followed directly by tag_id; if either entry is missing,
            // toString throws and the catch returns false.
            Pair<Boolean, List> pair = checkRepeat(ad.getMediaExtraInfo().get("request_id").toString() + ad.getMediaExtraInfo().get("tag_id").toString(), fullScreenHistory, config);
            if (pair == null) {
                return false;
            }
            boolean isRepeat = pair.first;
            fullScreenHistory = pair.second;
            return isRepeat;
        } catch (Exception e) {
            AdLog.error("adSdk tt repeat error ", e);
            return false;
        }
    }

    public static boolean isRepeatReward(TTRewardVideoAd ad, BaseAdRequestConfig config) {
        try {
            Pair<Boolean, List> pair = checkRepeat(AdTypeUtils.getRequestTagForRewardAd(ad), rewardHistory, config);
            if (pair == null) {
                return false;
            }
            boolean isRepeat = pair.first;
            rewardHistory = pair.second;
            return isRepeat;
        } catch (Exception e) {
            AdLog.error("adSdk tt repeat error ", e);
            return false;
        }

    }

    /**
     * Returns null for a null or empty key, which callers read as not a repeat. Otherwise it
     * returns the flag and the list to keep, which is the same list unless trimming built a new
     * one.
     */
    public static Pair<Boolean, List> checkRepeat(String mediaExtraInfo, List history, BaseAdRequestConfig config) {
        if (mediaExtraInfo != null && mediaExtraInfo.length() > 0) {
            boolean isRepeat;
            isRepeat = history.contains(mediaExtraInfo);
            if (isRepeat) {
                AdLog.log("adSdk tt repeat " + config.getAdType() + "@@" + mediaExtraInfo);
                reportRepeat(mediaExtraInfo,config);
                return new Pair<>(isRepeat, history);
            } else {
                history.add(mediaExtraInfo);
                maxHistorySize = AdConfigData.getInstance().getConfig().maxrSetNum;
                if (history.size() > maxHistorySize) {
                    // keep only the newer part of the history
                    List lessHistory = new ArrayList();
                    // Keeps the entries above max/2 in their order, oldest first. For example,
                    // with max 200 and 201 entries, indices 101 to 200 are kept, which is 100 keys.
                    for (int i = maxHistorySize / 2 + 1; i < history.size(); i++) {
                        lessHistory.add((String) history.get(i));
                    }
                    history = lessHistory;
                }
                return new Pair<>(isRepeat, history);
            }
        }
        return null;
    }

    public static void reportRepeat(String s,BaseAdRequestConfig config){
        // Sends an AdData hit tagged rptAd with the product and the config's ad id, type, position
        // and eCPM, and puts the repeated key in extend3.
        HitProperty.hit("AdData")
                .put("ad_action","rptAd")
                .put("product",AdSdk.getInstance().getUserProperty().getProduct())
                .put("ad_id", config.getAdid())
                .put("ad_type",config.getAdType())
                .put("pos_id",config.getPosId())
                .put("extend1",config.getAdExt().ecpm)
                .put("extend3",s)
                .send();
    }
}
