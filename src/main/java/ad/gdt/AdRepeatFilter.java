/*
 * Looks up the request_id from the extra info of a GDT interstitial or rewarded video ad and
 * checks it for duplicates. The check itself is done by app.tt.AdRepeatFilter.checkRepeat, which
 * is given a separate static history list for each ad type. The list that checkRepeat returns
 * replaces the stored history. A missing id, a null result or any exception counts as "not a
 * repeat".
 */
package ad.gdt;

import android.util.Pair;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;
import java.util.List;

import adlog.AdLog;

public abstract class AdRepeatFilter {

    /**
     * Request ids of rewarded video ads seen so far. Each successful check replaces this with the
     * list that checkRepeat returns. interstitialIds plays the same role for interstitials.
     */
    public static List<String> rewardVideoIds = new ArrayList<>();

    public static List<String> interstitialIds = new ArrayList<>();

    /**
     * Returns null when the key is absent, and also when the lookup throws (for example if
     * getExtraInfo gives null, or the value is not a String), because the exception is caught and
     * only logged.
     */
    public static String getInterstitialRequestId(UnifiedInterstitialAD adAd) {
        try {
            Object o = adAd.getExtraInfo().get("request_id");
            if (o != null) {
                return (String) o;
            }
        } catch (Exception e) {
            AdLog.log("adSdk 获取gdt id err");
        }
        return null;
    }

    public static String getRewardRequestId(RewardVideoAD adAd) {
        try {
            Object o = adAd.getExtraInfo().get("request_id");
            if (o != null) {
                return (String) o;
            }
        } catch (Exception e) {
            AdLog.log("adSdk 获取gdt id err");
        }
        return null;
    }

    public static boolean isRepeatInterstitial(UnifiedInterstitialAD adAd,
                                               BaseAdRequestConfig config) {

        try {
            // A null id from the lookup is passed to checkRepeat unchanged, and the current
            // history is passed in for it to extend.
            Pair<Boolean, List> repeat = app.tt.AdRepeatFilter.checkRepeat(
                    getInterstitialRequestId(adAd), interstitialIds, config);
            // A null result leaves the history as it is and is treated as not a repeat.
            if (repeat != null) {
                interstitialIds = repeat.second;
                return repeat.first;
            }
        } catch (Exception e) {
            AdLog.error("adSdk tt repeat error ", e);
        }
        return false;
    }

    public static boolean isRepeatReward(RewardVideoAD mTTRewardVideoAd,
                                         BaseAdRequestConfig config) {
        try {
            Pair<Boolean, List> repeat = app.tt.AdRepeatFilter.checkRepeat(
                    getRewardRequestId(mTTRewardVideoAd), rewardVideoIds, config);
            if (repeat != null) {
                rewardVideoIds = repeat.second;
                return repeat.first;
            }
        } catch (Exception e) {
            AdLog.error("adSdk tt repeat error ", e);
        }
        return false;
    }

}
