/*
 * Helpers for ad objects: building request keys from the request_id and tag_id entries of TT SDK
 * media extra info, sorting ads and videos by eCPM, and testing the config ad type or bid adm of a
 * video against fixed prefixes. The sorters break eCPM ties with per-platform numbers read from
 * the AdConfigData singleton on every comparison. Most predicates catch every exception and report
 * false, so a null argument or null field gives false instead of throwing. A last helper reads the
 * system ADB setting through the AdSdk context.
 */
package ad.util;

import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import adlog.AdLog;

public abstract class AdTypeUtils {
    /**
     * Joins the two entries with "@", e.g. request_id "r1" and tag_id "t9" give "r1@t9"; any
     * missing part gives the empty string.
     */
    public static String getRequestTagForRewardAd(TTRewardVideoAd ad) {
        if (ad != null && ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get("request_id") != null && ad.getMediaExtraInfo().get("tag_id") != null) {
            return ad.getMediaExtraInfo().get("request_id").toString() + "@" + ad.getMediaExtraInfo().get("tag_id").toString();
        }

        return "";
    }

    /**
     * Returns the caller's requestKey unchanged unless the entity is one of the three TT ad types
     * and both entries exist; the key then has no separator, so "r1" and "t9" give "r1t9".
     */
    public static String getRequestKeyForAd(CAdData cAdData, String requestKey) {
        if (cAdData != null && cAdData.getAdEntity() != null) {
            if (cAdData.getAdEntity() instanceof TTRewardVideoAd) {
                TTRewardVideoAd ad = (TTRewardVideoAd)cAdData.getAdEntity();
                if (ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get("request_id") != null && ad.getMediaExtraInfo().get("tag_id") != null) {
                    requestKey = ad.getMediaExtraInfo().get("request_id").toString() + ad.getMediaExtraInfo().get("tag_id").toString();
                }
            } else if (cAdData.getAdEntity() instanceof TTFullScreenVideoAd) {
                TTFullScreenVideoAd ad = (TTFullScreenVideoAd)cAdData.getAdEntity();
                if (ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get("request_id") != null && ad.getMediaExtraInfo().get("tag_id") != null) {
                    requestKey = ad.getMediaExtraInfo().get("request_id").toString() + ad.getMediaExtraInfo().get("tag_id").toString();
                }
            } else if (cAdData.getAdEntity() instanceof TTNativeExpressAd) {
                TTNativeExpressAd ad = (TTNativeExpressAd)cAdData.getAdEntity();
                if (ad.getMediaExtraInfo() != null && ad.getMediaExtraInfo().get("request_id") != null && ad.getMediaExtraInfo().get("tag_id") != null) {
                    requestKey = ad.getMediaExtraInfo().get("request_id").toString() + ad.getMediaExtraInfo().get("tag_id").toString();
                }
            }
        }

        return requestKey;
    }

    /**
     * Sorts the given list in place and returns it: higher eCPM first, with fractions truncated,
     * so 12.7 and 12.2 both count as 12 and tie; a null eCPM counts as 0. Ties put the higher
     * platform number first. Every element must be a CAdData for the comparator cast to succeed.
     */
    public static List sortAdsByEcpm(List ads) {
        Collections.sort(ads, new Comparator<CAdData>() {
            public int compare(CAdData a, CAdData b) {
                Integer ea = a.getECPM() == null ? 0 : new Double(a.getECPM()).intValue();
                Integer eb = b.getECPM() == null ? 0 : new Double(b.getECPM()).intValue();
                if (ea.intValue() == eb.intValue()) {
                    int e1 = getPlatformEnumForAd(a);
                    int e2 = getPlatformEnumForAd(b);
                    return e2 - e1;
                } else {
                    return eb - ea;
                }
            }
        });
        return ads;
    }

    /**
     * Same ordering as sortAdsByEcpm, applied to CAdVideoData elements and their platform numbers.
     */
    public static List sortVideosByEcpm(List ads) {
        Collections.sort(ads, new Comparator<CAdVideoData>() {
            public int compare(CAdVideoData a, CAdVideoData b) {
                Integer ea = a.getECPM() == null ? 0 : new Double(a.getECPM()).intValue();
                Integer eb = b.getECPM() == null ? 0 : new Double(b.getECPM()).intValue();
                if (ea.intValue() == eb.intValue()) {
                    int e1 = getPlatformEnumForVideo(a);
                    int e2 = getPlatformEnumForVideo(b);
                    return e2 - e1;
                } else {
                    return eb - ea;
                }
            }
        });
        return ads;
    }

    public static int getPlatformEnumForAd(CAdData ad) {
        // The ad type's decimal prefix picks a configured number: "1084" gives gdtENum, "1083"
        // gives csjENum, "1019" gives ksENum, and anything else gives 0. The three prefixes
        // exclude each other, so at most one later assignment replaces the value.
        int e = ("" + ad.getAdType()).startsWith("1084") ? AdConfigData.getInstance().getConfig().gdtENum.intValue() : 0;
        e = ("" + ad.getAdType()).startsWith("1083") ? AdConfigData.getInstance().getConfig().csjENum.intValue() : e;
        e = ("" + ad.getAdType()).startsWith("1019") ? AdConfigData.getInstance().getConfig().ksENum.intValue() : e;
        return e;
    }

    public static int getPlatformEnumForVideo(CAdVideoData ad) {
        int e = ("" + ad.getAdType()).startsWith("1084") ? AdConfigData.getInstance().getConfig().gdtENum.intValue() : 0;
        e = ("" + ad.getAdType()).startsWith("1083") ? AdConfigData.getInstance().getConfig().csjENum.intValue() : e;
        e = ("" + ad.getAdType()).startsWith("1019") ? AdConfigData.getInstance().getConfig().ksENum.intValue() : e;
        return e;
    }

    public static String getRequestKeyForVideo(CAdVideoData cAdData) {
        // Passes null as the fallback, so callers get null when no key can be built.
        return getRequestKeyOrDefault(cAdData, (String)null);
    }

    /**
     * Returns def for a null data object or entity, and for entities that are not one of the three
     * TT types. Only the map itself is null-checked: if request_id or tag_id is absent, toString
     * on null throws, the catch logs it, and the result is null, not def.
     */
    public static String getRequestKeyOrDefault(CAdVideoData cAdData, String def) {
        try {
            if (cAdData == null || cAdData.getAdEntity() == null) {
                return def;
            } else {
                if (cAdData.getAdEntity() instanceof TTRewardVideoAd) {
                    TTRewardVideoAd ad = (TTRewardVideoAd)cAdData.getAdEntity();
                    if (ad != null && ad.getMediaExtraInfo() != null) {
                        def = ad.getMediaExtraInfo().get("request_id").toString() + ad.getMediaExtraInfo().get("tag_id").toString();
                    }
                } else if (cAdData.getAdEntity() instanceof TTFullScreenVideoAd) {
                    TTFullScreenVideoAd ad = (TTFullScreenVideoAd)cAdData.getAdEntity();
                    if (ad != null && ad.getMediaExtraInfo() != null) {
                        def = ad.getMediaExtraInfo().get("request_id").toString() + ad.getMediaExtraInfo().get("tag_id").toString();
                    }
                } else if (cAdData.getAdEntity() instanceof TTNativeExpressAd) {
                    TTNativeExpressAd ad = (TTNativeExpressAd)cAdData.getAdEntity();
                    if (ad != null && ad.getMediaExtraInfo() != null) {
                        def = ad.getMediaExtraInfo().get("request_id").toString() + ad.getMediaExtraInfo().get("tag_id").toString();
                    }
                }

                return def;
            }
        } catch (Exception ex) {
            AdLog.error("", ex);
            return null;
        }
    }

    /**
     * True only when the config ad type starts with "1104"; a null object or config gives false.
     */
    public static boolean isAd1104(final CAdVideoData cAdData) {
        try {
            if (cAdData != null && cAdData.getConfig() != null && (cAdData.getConfig().getAdType() + "").startsWith("1104")) {
                return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean is1200Video(final CAdVideoData cAdData) {
        try {
            // cAdData itself is not null-checked here; a null argument throws inside the try and
            // ends as false.
            if (cAdData.getConfig() != null) {
                return is1200Type(cAdData.getConfig().getAdType() + "");
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean is1200Type(String e) {
        // For a non-null e, e + "" is e itself, so this is a plain prefix test.
        return e != null && ((e + "").startsWith("1200"));
    }

    public static boolean isBaiduType(String e) {
        try {
            // && binds tighter than ||, so this reads (e != null && prefix "1099") || prefix
            // "1289"; a null e reaches e.startsWith, throws, and the catch returns false.
            return e != null && e.startsWith("1099") || e.startsWith("1289");
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isGdtOrTtBidAdm(CAdVideoData e) {
        try {
            if (e != null && e.getConfig() != null) {
                // Tests the config bid adm, not the ad type; a null bid adm throws and ends as
                // false.
                return e.getConfig().getBidAdm().startsWith("10085") || e.getConfig().getBidAdm().startsWith("1084");
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean isGdtOrTtType(String e) {
        try {
            // Concatenation turns a null e into "null", which matches neither prefix, so null
            // returns false without throwing.
            return e != null && ("" + e).startsWith("10085") || ("" + e).startsWith("1084");
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean isKsVideo(final CAdVideoData cAdData) {
        try {
            if (cAdData.getConfig() != null) {
                return isKsType(cAdData.getConfig().getAdType() + "");
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean isKsType(String e) {
        // Both "1018" and "1019" count as ks.
        return e != null && ((e + "").startsWith("1018") || (e + "").startsWith("1019"));
    }

    public static boolean isAd1093(final CAdVideoData cAdData) {
        try {
            if (cAdData != null && cAdData.getConfig() != null && (cAdData.getConfig().getAdType() + "").startsWith("1093")) {
                return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean isNeverEnabled(final CAdVideoData cAdData) {
        // Returns false for every argument, including null.
        return false;
    }

    public static boolean isAd1094(final CAdVideoData cAdData) {
        try {
            if (cAdData != null && cAdData.getConfig() != null && (cAdData.getConfig().getAdType() + "").startsWith("1094")) {
                return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean isLocalVideoType(final CAdVideoData cAdData) {
        try {
            if (cAdData != null && cAdData.getConfig() != null) {
                return isLocalType(cAdData.getConfig().getAdType() + "");
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean isLocalType(String e) {
        try {
            // A null e makes e.startsWith throw; the catch is empty, so control falls through to
            // return false.
            return e != null && e.startsWith("1015") || e.startsWith("1083");
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean isAd1095(final CAdVideoData cAdData) {
        try {
            if (cAdData != null && cAdData.getConfig() != null && (cAdData.getConfig().getAdType() + "").startsWith("1095")) {
                return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    public static boolean isAdbEnabled() {
        boolean adbEnable = false;
        try {
            // Reads the ADB setting with a default of 0, and any positive value counts as enabled;
            // if reading it throws, the result stays false.
            if (Settings.Secure.getInt(AdSdk.getInstance().getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0) {
                adbEnable = true;
            }
        } catch (Exception e) {
        }
        return adbEnable;
    }


}
