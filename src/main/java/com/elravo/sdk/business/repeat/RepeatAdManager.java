/*
 * Counts how often the same ad content is recorded per scope, the request scene's key or, for the
 * default scene, the slot key, and flags ads that hit a configured frequency limit.
 * recordRepeatModel first drops expired models, then either adds a model keyed by configured
 * content elements or adds a display time to the existing one; each scope keeps at most 500
 * models. findRepeatModel returns a stored model whose display times within the rule's interval
 * reach its limit, and filterRepeatAds removes those ads from a loaded list. Everything is skipped
 * for adn 16, for video ads unless the video switch is on, and unless the slot's repeat switch is
 * 1.
 */
package com.elravo.sdk.business.repeat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdScene;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.service.AdContextProvider;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 重复广告管理器
 * <p>
 * 判断重复广告的时候根据 {@link AdScene#getKey()} 或者广告位的slotKey 获取scope key
 * <p>
 * - findRepeatModel 找出在频率规则内已达到展示次数的重复model
 * - filterRepeatAds 将判定为重复的广告从加载出来的广告中剔除
 * - recordRepeatModel 记录广告，已存在的model则更新展示时间
 */
public class RepeatAdManager {

    private static final String TAG = "RepeatAdManager";
    /**
     * Per-scope cap; addModel evicts from the front to stay under it.
     */
    private static final int MAX_MODEL_COUNT = 500;

    /**
     * Scope key to models, oldest first.
     */
    private final Map<String, List<RepeatModel>> mMap;

    private RepeatAdManager() {
        mMap = new ConcurrentHashMap<>();
    }

    /**
     * Uses the scene key unless the scene is DEFAULT, so the same ad can be counted separately per
     * scene.
     */
    private String getScopeKey(AdnAdapter ad) {
        AdScene scene = ad.getSlotContext().getRequestInfo().scene;
        return scene != AdScene.DEFAULT ? scene.getKey() : ad.getSlotContext().getSlotKey();
    }

    private boolean isRepeatAdEnabled(AdnAdapter ad) {
        if (ad == null) {
            return false;
        }
        //adn 16 不参与重复广告过滤
        if (ad.getAdnInfo().getAdnId() == 16) {
            return false;
        }
        // Video ads are excluded while the video switch is off (default 0).
        if (!isVideoRepeatOn(ad.getAdnInfo().getSlotKey()) && ad.getAdContent().isVideo()) {
            return false;
        }
        // The main switch also defaults to 0, so the feature is off unless configured.
        return isRepeatSwitchOn(ad.getAdnInfo().getSlotKey());
    }

    private void addModel(List<RepeatModel> decoratedList, RepeatModel model) {
        // Drops the oldest entries until there is room, so the list never exceeds 500.
        while (decoratedList.size() >= MAX_MODEL_COUNT) {
            decoratedList.remove(0);
        }
        decoratedList.add(model);
    }

    /**
     * Reads a JSON rule such as {"interval":60,"limit":2}; missing fields become -1, which
     * disables the rule, and malformed JSON returns null after printing the stack trace.
     */
    @Nullable
    private static FrequencyRule parseFrequencyRule(AdnAdapter ad) {
        String frequencyRule = ad.getSlotContext().getAdContext().getSdkConfig().getRepeatAdFrequency(
                ad.getAdnInfo().getSlotKey());
        if (StringUtils2.isNotEmpty(frequencyRule)) {
            try {
                JSONObject json = new JSONObject(frequencyRule);
                long interval = json.optLong("interval", -1);
                int limit = json.optInt("limit", -1);
                return new FrequencyRule(interval, limit);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds the match key from a per-slot JSON config mapping an adn id, or "default", to a comma
     * list of element codes; returns "" when there is no usable config.
     */
    private static String buildModelKey(AdnAdapter ad) {
        ServerConfig config = ad.getSlotContext().getAdContext().getSdkConfig();
        String repeatedadElement = config.getStringConfig(ad.getAdnInfo().getSlotKey(),
                "noah_repeatedad_element", "");

        JSONObject jsonObject = null;
        if (StringUtils2.isNotEmpty(repeatedadElement)) {
            try {
                jsonObject = new JSONObject(repeatedadElement);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (jsonObject != null) {
            String adnId = String.valueOf(ad.getAdContent().getAdnId());
            String element = jsonObject.optString(adnId);
            if (StringUtils2.isEmpty(element)) {
                element = jsonObject.optString("default");
            }
            if (StringUtils2.isNotEmpty(element)) {
                String[] elementConfigs = element.split(",");
                String adnIdStr = "";
                String assetId = "";
                String title = "";
                String description = "";
                String imgUrl = "";
                // Codes only choose which fields are included; the fields are always concatenated
                // as adn id, asset id, title, description, image url whatever the listed order,
                // and repeated codes change nothing.
                for (String elementConfig : elementConfigs) {
                    //adnId
                    if ("1".equals(elementConfig)) {
                        adnIdStr = String.valueOf(ad.getAdContent().getAdnId());
                    }
                    //AssetId
                    if ("2".equals(elementConfig)) {
                        assetId = ad.getAdContent().getAssetId();
                    }
                    //title
                    if ("3".equals(elementConfig)) {
                        title = ad.getAdContent().getTitle();
                    }
                    //description
                    if ("4".equals(elementConfig)) {
                        description = ad.getAdContent().getDescription();
                    }
                    //imgUrl
                    if ("5".equals(elementConfig)) {
                        imgUrl = ad.getAdContent().getImageUrl();
                    }
                }
                // In AdEngine debug mode the key is the readable space-separated text; otherwise
                // it is the hashCode of the unseparated text. Example: codes "1,3", adn id 5,
                // title "T" give the hash of "5T". Keys from the two modes never match each other.
                return AdEngine.getInstance().isDebug() ? (adnIdStr + " " + assetId + " " + title + " " +
                        description + " " + imgUrl) : String.valueOf((adnIdStr + assetId + title + description + imgUrl).hashCode());
            }
        }

        // An empty key makes find and record skip the ad.
        return "";
    }

    // 是否开启重复广告过滤
    private boolean isRepeatSwitchOn(String slotKey) {
        return AdContextProvider.getAdContext().getSdkConfig().getIntConfig(slotKey, "noah_repeatedad_switch", 0) == 1;
    }

    // 是否对视频广告进行重复过滤
    private boolean isVideoRepeatOn(String slotKey) {
        return AdContextProvider.getAdContext().getSdkConfig().getIntConfig(slotKey, "noah_repeatedad_video", 0) == 1;
    }

    public static RepeatAdManager getInstance() {
        return RepeatAdHolder.getInstance();
    }

    /**
     * 根据缓存中的model获取已存在数据
     */
    @Nullable
    public synchronized RepeatModel findRepeatModel(AdnAdapter ad) {
        if (!isRepeatAdEnabled(ad)) {
            return null;
        }
        String modelKey = buildModelKey(ad);

        if (StringUtils2.isEmpty(modelKey)) {
            return null;
        }

        String scopeKey = getScopeKey(ad);
        RepeatModel repeatModel = null;
        List<RepeatModel> decoratedList = mMap.get(scopeKey);

        if (decoratedList == null || decoratedList.isEmpty()) {
            return null;
        }

        // Linear search; the first model with an equal key wins.
        for (RepeatModel model : decoratedList) {
            if (modelKey.equals(model.getKey())) {
                repeatModel = model;
                break;
            }
        }

        //判断当前模型是否需要显示
        if (repeatModel != null) {
            // The rule is read from current config on each call, not from the one stored in the
            // model.
            FrequencyRule rule = parseFrequencyRule(ad);
            if (rule != null && rule.intervalSeconds >= 0 && rule.maxCount >= 0) {
                List<Long> displayTimeList = repeatModel.getDisplayTimes();
                // intervalSeconds is converted to ms. Example: interval 60, limit 2, display times
                // 10 s, 30 s and 90 s ago give expireTime = now - 60000, two times at or after it,
                // 2 >= 2, so the model is returned.
                long expireTime = System.currentTimeMillis() - rule.intervalSeconds * 1000;
                int displayCount = 0;
                // A model with no display times is never reported as repeat.
                if (displayTimeList != null && !displayTimeList.isEmpty()) {
                    for (Long displayTime : displayTimeList) {
                        if (displayTime >= expireTime) {
                            displayCount++;
                        }
                    }

                    if (displayCount >= rule.maxCount) {
                        //如果模型展示条数达到指定条数，则返回该模型并且阻断广告展示
                        return repeatModel;
                    }
                }

            }
        }

        return null;
    }

    /**
     * 记录广告位当前加载完成的广告
     */
    public synchronized void recordRepeatModel(@Nullable AdnAdapter ad) {
        if (!isRepeatAdEnabled(ad)) {
            return;
        }
        // Runs over every scope, not just this ad's.
        removeExpiredModels();

        String scopeKey = getScopeKey(ad);
        List<RepeatModel> decoratedList = mMap.get(scopeKey);
        String modelKey = buildModelKey(ad);

        if (StringUtils2.isEmpty(modelKey)) {
            return;
        }

        // Built before the lookup; when a model with the same key exists it is discarded and only
        // its key is used.
        RepeatModel newRepeatModel = new RepeatModel(modelKey, parseFrequencyRule(ad));

        // An existing but empty list is replaced by a new one.
        if (decoratedList == null || decoratedList.isEmpty()) {
            // 第一次获取到广告
            RunLog.i(TAG, scopeKey + " " + ad.getAdnInfo().getAdnId() + " " + ad.getAdnInfo().getPlacementId() + " add new repeat model: " + newRepeatModel.getKey());
            decoratedList = new ArrayList<>();
            addModel(decoratedList, newRepeatModel);
            mMap.put(scopeKey, decoratedList);
        } else {
            // 如果是重复广告，则更新重复广告的最新展示时间，否则存入最新广告
            RepeatModel existRepeatModel = null;
            for (RepeatModel repeatModel : decoratedList) {
                if (newRepeatModel.getKey().equals(repeatModel.getKey())) {
                    existRepeatModel = repeatModel;
                    break;
                }
            }

            if (existRepeatModel != null) {
                RunLog.i(TAG, scopeKey + " " + ad.getAdnInfo().getAdnId() + " " + ad.getAdnInfo().getPlacementId() + " exist repeat model: " + newRepeatModel.getKey());
                // Counts another display on the existing model instead of adding a duplicate.
                existRepeatModel.addDisplayTime();
            } else {
                RunLog.i(TAG, scopeKey + " " + ad.getAdnInfo().getAdnId() + " " + ad.getAdnInfo().getPlacementId() + " add new repeat model: " + newRepeatModel.getKey());
                addModel(decoratedList, newRepeatModel);
            }
        }
    }

    /**
     * 过滤重复广告。
     * 将重复的广告从 ads 中移除，并返回被判定为重复的广告
     */
    public List<AdnAdapter> filterRepeatAds(String slotKey, @NonNull List<AdnAdapter> ads) {
        List<AdnAdapter> filterAds = new ArrayList<>();
        // The switch is checked with the passed slotKey, while findRepeatModel rechecks with each
        // ad's own slot key.
        if (ads.isEmpty() || !isRepeatSwitchOn(slotKey)) {
            return filterAds;
        }

        for (AdnAdapter ad : ads) {
            RepeatModel repeatModel = findRepeatModel(ad);
            if (repeatModel != null) {
                RunLog.i(TAG, getScopeKey(ad) + " " + ad.getAdnInfo().getAdnId() + " " + ad.getAdnInfo().getPlacementId() + " is repeat ad: " + repeatModel.getKey());
                filterAds.add(ad);
            }
        }

        // When every ad is a repeat, the list is cleared only if noah_repeatedad_stopfill is not
        // 1; with the default 1 all ads stay, yet all are still returned as repeats.
        if (filterAds.size() >= ads.size()) {
            if (AdContextProvider.getAdContext().getSdkConfig().getIntConfig(slotKey, "noah_repeatedad_stopfill", 1) != 1) {
                ads.clear();
            }
        } else {
            // Removal matches by equals on the collected repeats.
            Iterator<AdnAdapter> iterator = ads.iterator();
            while (iterator.hasNext()) {
                AdnAdapter next = iterator.next();
                if (filterAds.contains(next)) {
                    iterator.remove();
                }
            }
        }
        // The returned list names the ads judged repeat, whether or not they were removed.
        return filterAds;
    }

    /**
     * 清除已失效的ad
     */
    public synchronized void removeExpiredModels() {
        // Expiry is decided by each model's isExpired; emptied lists stay in the map.
        for (Map.Entry<String, List<RepeatModel>> entry : mMap.entrySet()) {
            List<RepeatModel> models = entry.getValue();
            if (models != null) {
                Iterator<RepeatModel> iterator = models.iterator();
                while (iterator.hasNext()) {
                    RepeatModel model = iterator.next();
                    if (model.isExpired()) {
                        RunLog.i(TAG, "remove repeat model: " + model.getKey());
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Holder-class singleton, created on the first getInstance call.
     */
    public static class RepeatAdHolder {
        private static final RepeatAdManager INSTANCE = new RepeatAdManager();

        private RepeatAdHolder() {
        }

        public static RepeatAdManager getInstance() {
            return INSTANCE;
        }
    }


    /**
     * 重复广告频率规则。在指定时间区间内展示次数达到指定值时，认定为重复广告，阻断展示逻辑。
     * 例如给定规则：
     * intervalSeconds = 60，maxCount = 2，则一旦在最近60s内，该模型被展示2次，则第三次开始全部认定为重复广告，直到60s内仅剩余一次展示，模型才可用展示。
     * intervalSeconds &lt; 0，或maxCount &lt; 0 则跳过该规则。
     */
    public static class FrequencyRule {

        public long intervalSeconds;
        public int maxCount;

        public FrequencyRule(long intervalSeconds, int maxCount) {
            this.intervalSeconds = intervalSeconds;
            this.maxCount = maxCount;
        }
    }
}
