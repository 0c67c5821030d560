/*
 * Collects cached video ads from the SDK's video cache map, the bidding list and the full-screen
 * cache, orders them by eCPM, and then either picks a top entry or writes adType, ecpm and isCache
 * into JSON arrays for debug reporting. Several builders return an empty string or null unless
 * isSendDebugLogEnabled reports that debug sending is on. It is on when a stored preference, the
 * AdLog debug switch or the remote uploadDebug setting is set. Most methods catch their own
 * exceptions and fall back to an empty string, null or 0. reportDebugEnv ties this together by
 * building the cache summary and sending it as an AdData hit.
 */
package ad.helper;

import android.util.Log;

import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.cache.AdCacheManager;
import com.meltezo.adsdkgroup.model.cache.FullScreenAdCacheManager;
import com.meltezo.adsdkgroup.model.cache.bidding.BiddingCacheService;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import adlog.AdLog;
import adbase.PrefsHelper;
import ad.util.AdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdCacheUtil {

    /**
     * Preference key for a boolean, false by default, that turns on debug sending in
     * isSendDebugLogEnabled alongside the other two switches.
     */
    public static String sendDebugLogKey = "sendDebugLog";


    /**
     * Gathers every entry from each list in the video cache map, then appends the bidding list,
     * and returns them in ascending order by whole eCPM. No exception is caught here, so any
     * failure reaches the caller.
     */
    public static List sortVideoCaches() {
        List list = new ArrayList();
        Map<Integer, List<CAdVideoData>> videoCacheMapList = AdCacheManager.getInstance().getVideoCacheMapList();
        Iterator<Integer> it = videoCacheMapList.keySet().iterator();
        while (it.hasNext()) {
            List<CAdVideoData> cachedList = videoCacheMapList.get(it.next());
            if (cachedList != null && cachedList.size() > 0) {
                for (CAdVideoData data : cachedList) {
                    list.add(data);
                }
            }
            // This sort runs inside the key loop, so the combined list is sorted again each time
            // it grows. Its order matters afterwards only as the tie order for the final sort
            // below.
            if (list.size() > 1) {
                Collections.sort(list, new Comparator<CAdVideoData>() {
                    public int compareEcpm(CAdVideoData data, CAdVideoData other) {
                        // Ascending, with a null eCPM ordered first.
                        if (data.getECPM() == null || other.getECPM() == null) {
                            return data.getECPM() == null ? (other.getECPM() == null ? 0 : -1) : 1;
                        }
                        return data.getECPM().compareTo(other.getECPM());
                    }

                    @Override
                    public int compare(CAdVideoData data, CAdVideoData other) {
                        return compareEcpm(data, other);
                    }
                });
            }
        }
        // Bid entries are appended after the cached ones and are not covered by the first sort.
        if (BiddingCacheService.getInstance().bidDataList != null && BiddingCacheService.getInstance().bidDataList.size() > 0) {
            list.addAll(BiddingCacheService.getInstance().bidDataList);
        }
        // Collections.sort is stable, so this truncating comparator keeps the earlier order among
        // ties. For example, 3.2 and 3.7 both become 3 and keep their order from the first sort. A
        // null eCPM counts as 0 and ties with 0.5.
        if (list.size() > 1) {
            Collections.sort(list, new Comparator<CAdVideoData>() {
                public int compareEcpm(CAdVideoData data, CAdVideoData other) {
                    int i = 0;
                    int intValue = data.getECPM() == null ? 0 : Double.valueOf(data.getECPM().doubleValue()).intValue();
                    if (other.getECPM() != null) {
                        i = Double.valueOf(other.getECPM().doubleValue()).intValue();
                    }
                    return intValue - i;
                }

                @Override
                public int compare(CAdVideoData data, CAdVideoData other) {
                    return compareEcpm(data, other);
                }
            });
        }
        return list;
    }

    /**
     * Sorts the caller's list in place by whole eCPM, ascending, then writes each entry's adType,
     * ecpm and isCache into a JSON array string. It returns an empty string when debug sending is
     * off or when anything throws, including for a null list.
     */
    public static String buildAdDataJson(List<CAdData> list) {
        try {
            if (!isSendDebugLogEnabled()) {
                return "";
            }
            Collections.sort(list, new Comparator<CAdData>() {
                public int compareEcpm(CAdData data, CAdData other) {
                    int i = 0;
                    // A null eCPM counts as 0 and the fraction is dropped, so 1.9 and 1.1 compare
                    // equal and keep their input order.
                    int intValue = data.getECPM() == null ? 0 : Double.valueOf(data.getECPM().doubleValue()).intValue();
                    if (other.getECPM() != null) {
                        i = Double.valueOf(other.getECPM().doubleValue()).intValue();
                    }
                    return intValue - i;
                }

                @Override
                public int compare(CAdData data, CAdData other) {
                    return compareEcpm(data, other);
                }
            });
            JSONArray jsonArray = new JSONArray();
            for (CAdData data : list) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", data.getAdType());
                // The eCPM is put exactly as returned; with org.json, putting a null value leaves
                // the key out of that object.
                jsonObject.put("ecpm", data.getECPM());
                jsonObject.put("isCache", data.isCache());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Works like buildAdDataJson for video entries, except that the ecpm written to JSON comes
     * from getConfig().getAdExt().ecpm while the ordering still uses getECPM. If getConfig returns
     * null, the call throws and the whole result is an empty string.
     */
    public static String buildVideoDataJson(List<CAdVideoData> list) {
        try {
            if (!isSendDebugLogEnabled()) {
                return "";
            }
            Collections.sort(list, new Comparator<CAdVideoData>() {
                public int compareEcpm(CAdVideoData data, CAdVideoData other) {
                    int i = 0;
                    int intValue = data.getECPM() == null ? 0 : Double.valueOf(data.getECPM().doubleValue()).intValue();
                    if (other.getECPM() != null) {
                        i = Double.valueOf(other.getECPM().doubleValue()).intValue();
                    }
                    return intValue - i;
                }

                @Override
                public int compare(CAdVideoData data, CAdVideoData other) {
                    return compareEcpm(data, other);
                }
            });
            JSONArray jsonArray = new JSONArray();
            for (CAdVideoData data : list) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", data.getAdType());
                jsonObject.put("ecpm", data.getConfig().getAdExt().ecpm);
                jsonObject.put("isCache", data.isCache());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Exception ignored) {
        }
        return "";
    }


    /**
     * Builds the JSON summary for the given entry plus all cached and bid video entries, highest
     * whole eCPM first, and a null data is simply skipped. Unlike the other builders it is not
     * gated by isSendDebugLogEnabled; the first log call only records the negated check.
     */
    public static String buildCacheInfoString(CAdVideoData data) {
        try {
            Log.d("ad_action_hit_fix", "old logic result: " + !isSendDebugLogEnabled());
            List arrayList = new ArrayList();
            if (data != null) {
                arrayList.add(data);
            }
            Map<Integer, List<CAdVideoData>> videoCacheMapList = AdCacheManager.getInstance().getVideoCacheMapList();
            for (Integer num : videoCacheMapList.keySet()) {
                List cachedList = videoCacheMapList.get(num);
                if (cachedList != null && cachedList.size() > 0) {
                    arrayList.addAll(cachedList);
                }
                // This comparator calls compareTo on getECPM directly, so a null eCPM among the
                // compared entries throws. The method then logs the exception and returns an empty
                // string.
                if (arrayList.size() > 1) {
                    // highest eCPM first
                    Collections.sort(arrayList, new Comparator<CAdVideoData>() {
                        @Override
                        public int compare(CAdVideoData data, CAdVideoData other) {
                            return other.getECPM().compareTo(data.getECPM());
                        }
                    });
                }
            }
            // Bids join after the cached entries, so when the final stable sort sees equal whole
            // eCPM values, cached entries come before bids.
            if (BiddingCacheService.getInstance().bidDataList != null && BiddingCacheService.getInstance().bidDataList.size() > 0) {
                arrayList.addAll(BiddingCacheService.getInstance().bidDataList);
            }
            if (arrayList.size() > 1) {
                // highest eCPM first, a missing eCPM counts as 0
                Collections.sort(arrayList, new Comparator<CAdVideoData>() {
                    @Override
                    public int compare(CAdVideoData data, CAdVideoData other) {
                        int i = 0;
                        int intValue = data.getECPM() == null ? 0 : Double.valueOf(data.getECPM().doubleValue()).intValue();
                        if (other.getECPM() != null) {
                            i = Double.valueOf(other.getECPM().doubleValue()).intValue();
                        }
                        return i - intValue;
                    }
                });
            }
            JSONArray jsonArray = new JSONArray();
            for (CAdVideoData videoData : (List<CAdVideoData>) arrayList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", videoData.getAdType());
                jsonObject.put("ecpm", videoData.getECPM());
                jsonObject.put("isCache", videoData.isCache());
                jsonArray.put(jsonObject);
            }
            String cacheInfo = jsonArray.toString();
            Log.d("ad_action_hit_fix", "cacheInfoStr: " + cacheInfo);
            return cacheInfo;
        } catch (Exception e) {
            Log.d("ad_action_hit_fix", "Exception!!!");
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Lists the given entry together with every value of the full-screen cache map as JSON, in
     * ascending whole eCPM. The given entry lands wherever its eCPM places it rather than first.
     * It returns an empty string when debug sending is off or on any exception.
     */
    public static String buildFullScreenCacheJson(CAdVideoData data) {
        try {
            if (!isSendDebugLogEnabled()) {
                return "";
            }
            ArrayList arrayList = new ArrayList();
            if (data != null) {
                arrayList.add(data);
            }
            arrayList.addAll(FullScreenAdCacheManager.getInstance().getHmap().values());
            if (arrayList.size() > 1) {
                Collections.sort(arrayList, new Comparator<CAdVideoData>() {
                    public int compareEcpm(CAdVideoData first, CAdVideoData second) {
                        int i = 0;
                        int intValue = first.getECPM() == null ? 0 : Double.valueOf(first.getECPM().doubleValue()).intValue();
                        if (second.getECPM() != null) {
                            i = Double.valueOf(second.getECPM().doubleValue()).intValue();
                        }
                        return intValue - i;
                    }

                    @Override
                    public int compare(CAdVideoData first, CAdVideoData second) {
                        return compareEcpm(first, second);
                    }
                });
            }
            JSONArray jsonArray = new JSONArray();
            for (CAdVideoData videoData : (List<CAdVideoData>) arrayList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", videoData.getAdType());
                jsonObject.put("ecpm", videoData.getECPM());
                jsonObject.put("isCache", videoData.isCache());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the highest whole eCPM among the video cache map entries only, leaving out the
     * bidding list, and is not gated by the debug switches. An empty cache gives 0, and a top eCPM
     * of 5.8 is reported as 5.
     */
    public static Integer getMaxEcpm() {
        List list = new ArrayList();
        try {
            Map<Integer, List<CAdVideoData>> videoCacheMapList = AdCacheManager.getInstance().getVideoCacheMapList();
            for (Integer num : videoCacheMapList.keySet()) {
                List<CAdVideoData> cachedList = videoCacheMapList.get(num);
                if (cachedList != null && cachedList.size() > 0) {
                    for (CAdVideoData data : cachedList) {
                        list.add(data);
                    }
                }
            }
            if (list.size() > 1) {
                Collections.sort(list, new Comparator<CAdVideoData>() {
                    public int compareEcpm(CAdVideoData data, CAdVideoData other) {
                        // Descending order, so get(0) below is the highest eCPM; a null eCPM
                        // throws and yields 0.
                        return other.getECPM().intValue() - data.getECPM().intValue();
                    }

                    @Override
                    public int compare(CAdVideoData data, CAdVideoData other) {
                        return compareEcpm(data, other);
                    }
                });
            }
            if (list.size() > 0) {
                return ((CAdVideoData) list.get(0)).getECPM().intValue();
            }
            return 0;
        } catch (Exception e) {
            AdLog.error("adSdk 获取max ecpm错误", e);
            return 0;
        }
    }

    /**
     * Picks the cached or bid video entry with the highest whole eCPM. It returns null when debug
     * sending is off, when nothing is cached or when something throws. Entries whose eCPM
     * truncates to the same value keep their collection order, so cached entries win ties against
     * bids.
     */
    public static CAdVideoData getTopVideoAd() {
        try {
            if (!isSendDebugLogEnabled()) {
                return null;
            }
            List arrayList = new ArrayList();
            Map<Integer, List<CAdVideoData>> videoCacheMapList = AdCacheManager.getInstance().getVideoCacheMapList();
            for (Integer num : videoCacheMapList.keySet()) {
                List<CAdVideoData> cachedList = videoCacheMapList.get(num);
                if (cachedList != null && cachedList.size() > 0) {
                    for (CAdVideoData data : cachedList) {
                        arrayList.add(data);
                    }
                }
            }
            if (BiddingCacheService.getInstance().bidDataList != null && BiddingCacheService.getInstance().bidDataList.size() > 0) {
                arrayList.addAll(BiddingCacheService.getInstance().bidDataList);
            }
            if (arrayList.size() > 1) {
                // highest eCPM first, a missing eCPM counts as 0
                Collections.sort(arrayList, new Comparator<CAdVideoData>() {
                    public int compareEcpm(CAdVideoData first, CAdVideoData second) {
                        int i = 0;
                        int intValue = first.getECPM() == null ? 0 : Double.valueOf(first.getECPM().doubleValue()).intValue();
                        if (second.getECPM() != null) {
                            i = Double.valueOf(second.getECPM().doubleValue()).intValue();
                        }
                        return i - intValue;
                    }

                    @Override
                    public int compare(CAdVideoData first, CAdVideoData second) {
                        return compareEcpm(first, second);
                    }
                });
            }
            if (arrayList.size() > 0) {
                return (CAdVideoData) arrayList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serializes every splash entry's adType, ecpm and isCache with no sorting and no debug check.
     * The eCPM is written as a string, so a null becomes the text "null". A null collection or any
     * other exception returns null rather than an empty string.
     */
    public static String buildSplashDataJson(Collection<CAdSplashData> data) {
        try {
            String result = null;
            JSONArray jsonArray = new JSONArray();
            for (CAdSplashData splashData : data) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("adType", splashData.getAdType());
                jsonObject.put("ecpm", "" + splashData.getECPM());
                jsonObject.put("isCache", splashData.isCache());
                jsonArray.put(jsonObject);
            }
            result = jsonArray.toString();
            return result;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Same check as isSendDebugLogEnabled, but without the stored preference flag.
     */
    public static boolean isDebugEnabled() {
        return AdLog.isDebug || AdConfigData.getInstance().getConfig().uploadDebug == 1;
    }

    /**
     * Evaluation stops at the first true switch, so the remote config is read only when both the
     * preference and AdLog.isDebug are off.
     */
    public static boolean isSendDebugLogEnabled() {
        return PrefsHelper.getBoolean(sendDebugLogKey, false) || AdLog.isDebug || AdConfigData.getInstance().getConfig().uploadDebug == 1;
    }

    /**
     * When debug sending is on, sends one AdData hit with ad_action debugReqEnv. extend1 describes
     * the given entry, extend2 carries the JSON from buildCacheInfoString and extend3 the raw
     * eCPM. A null data gets past buildCacheInfoString but throws when extend1 is built, so no hit
     * is sent; every exception is only printed.
     */
    public static void reportDebugEnv(CAdVideoData data) {
        try {
            if (isSendDebugLogEnabled()) {
                String cacheInfo = buildCacheInfoString(data);
                HitProperty.hit("AdData").put("ad_action", "debugReqEnv").put("product", AdSdk.getInstance().getUserProperty().getProduct()).put("extend1", data.getAdType() + " ecpm:" + data.getECPM() + " isCache:" + data.isCache()).put("extend2", cacheInfo).put("extend3", data.getECPM()).send();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
