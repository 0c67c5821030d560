/*
 * Keeps, per channel id taken from the request's stats extras, a list of at most 20 recently
 * recorded ads, and drops new ads that match one of the last few records within a time window.
 * filterRepeatAds checks each ad against the newest records, including ads accepted earlier in the
 * same call, and removes matches loaded within the window; it works on a local copy, so only
 * recordLoadedAds grows the stored list. Matching prefers a shared non-empty extra ad id,
 * otherwise a hash built from per-adn rule elements parsed from a real-time parameter. Both entry
 * points do nothing unless the request's gap flag is "1".
 */
package com.elravo.sdk.business.repeat;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.IRealTimeDataCallback;
import com.elravo.api.RequestInfo;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.business.struct.AdExtraInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 广告重复间隔控制，间隔时间内的广告不能重复
 */
public class RepeatAdGapManager {

    public static final String TAG = "RepeatAdGapManager";
    /**
     * 最多记录条数
     */
    private final static int MAX_RECORD_COUNT = 20;

    /**
     * 每一个渠道的 广告排重记录
     */
    private final HashMap<String, ArrayList<FilterRecord>> recordsByChannel;
    /**
     * 每个广告ADN的排重规则信息
     * key-ADN ID  value--排重要素（由数字key组成，1：创意类型 2：adn id 3：assetId 4：标题 5：描述）
     */
    private final HashMap<String, String[]> ruleMap;
    //上一次缓存规则的配置，用于是否强刷数据
    private String lastRuleText;

    private RepeatAdGapManager() {
        recordsByChannel = new HashMap<>();
        ruleMap = new HashMap<>();
    }

    /**
     * Builds the raw match text from the rule list for the ad's adn id, falling back to the
     * "default" entry, and returns null when neither exists. Example with the default parameter
     * text: adn 7 uses create type + title + description, any other adn uses create type + asset
     * id.
     */
    @Nullable
    private String buildRuleKey(AdnAdapter adnResult) {
        parseRules();
        String adnId = String.valueOf(adnResult.getAdnInfo().getAdnId());
        if (!ruleMap.containsKey(adnId)) {
            adnId = "default";
        }
        String[] rules = ruleMap.get(adnId);

        if (rules == null) {
            return null;
        }

        String key = "";
        for (String rule : rules) {
            switch (rule) {
                case "1":
                    key += adnResult.getAdContent().getCreateType();
                    break;
                case "2":
                    key += String.valueOf(adnResult.getAdContent().getAdnId());
                    break;
                case "3":
                    key += adnResult.getAdContent().getAssetId();
                    break;
                case "4":
                    key += adnResult.getAdContent().getTitle();
                    break;
                case "5":
                    key += adnResult.getAdContent().getDescription();
                    break;
                default:
                    break;
            }
        }
        return key;
    }

    @Nullable
    private String buildFilterKey(AdnAdapter adnResult) {
        return buildFilterHash(adnResult);
    }

    /**
     * Empty or null raw text yields null, and a null key never matches a record.
     */
    @Nullable
    private String buildFilterHash(AdnAdapter adnResult) {
        String key = buildRuleKey(adnResult);
        return !TextUtils.isEmpty(key) ? String.valueOf(key.hashCode()) : null;
    }

    /**
     * When both ads carry a non-empty extra adId, that comparison alone decides, even if their
     * filter keys differ; otherwise the filter keys are compared.
     */
    private boolean isSameAd(AdnAdapter ad, @Nullable String key, @Nullable FilterRecord record) {
        if (ad == null || record == null || record.adData == null) {
            return false;
        }

        final String NO_VALUE = null;

        AdExtraInfo extraInfo = ad.getAdContent().getAdExtraInfo();
        String adId = extraInfo != null && !TextUtils.isEmpty(extraInfo.adId) ?
                extraInfo.adId : NO_VALUE;
        AdExtraInfo recordExtraInfo = record.adData.getAdContent().getAdExtraInfo();
        String recordAdId = recordExtraInfo != null && !TextUtils.isEmpty(recordExtraInfo.adId) ?
                recordExtraInfo.adId : NO_VALUE;

        if (adId != null && recordAdId != null) {
            return recordAdId.equals(adId);
        }

        if (TextUtils.isEmpty(key)) {
            key = buildFilterKey(ad);
        }

        return key != null && key.equals(record.adKey);
    }

    /**
     * Read from the request's stats extras; an empty or missing value disables both entry points.
     */
    @Nullable
    private String getChannelId(AdSlotContext slotContext) {
        return slotContext.getRequestInfo().extraRequestInfoForStats.get("channel_id");
    }

    /**
     * 是否对排重进行上下间隔排重处理，
     * 通用参数 NOAH_REPEAT_FILTER_GAP 为 1 时才进行间隔排重处理
     */
    private boolean isGapFilterEnabled(RequestInfo requestInfo) {
        return "1".equals(requestInfo.getCommonParam(IRealTimeDataCallback.OuterParamDef.NOAH_REPEAT_FILTER_GAP.getKey(), "0"));
    }

    public static RepeatAdGapManager getInstance() {
        return GapManagerHolder.getInstance();
    }

    /**
     * How many of the newest records each ad is checked against; default 3.
     */
    private int getGapCount() {
        return AdEngine.getInstance().getRealTimeOuterParamInt(
                IRealTimeDataCallback.OuterParamDef.NOAH_REPEAT_FILTER_GAP_NUM.getKey(), 3);
    }

    /**
     * Window in ms, default 2 * 60 * 1000 = 120000.
     */
    private static int getGapIntervalMs() {
        return AdEngine.getInstance().getRealTimeOuterParamInt(
                IRealTimeDataCallback.OuterParamDef.NOAH_REPEAT_FILTER_GAP_TS.getKey(), 2 * 60 * 1000);
    }

    /**
     * Re-parses only when the parameter text changes. Example: "default:1_3,7:1_4_5" gives ruleMap
     * default -> [1, 3] and 7 -> [1, 4, 5]. Entries are added or overwritten but never cleared, so
     * an adn dropped from new text keeps its old rule.
     */
    private void parseRules() {
        String rule = AdEngine.getInstance().getRealTimeOuterParam(
                IRealTimeDataCallback.OuterParamDef.NOAH_REPEAT_FILTER_GAP_RULE.getKey(),
                "default:1_3,7:1_4_5");
        // Empty text keeps whatever rules were parsed before.
        if (TextUtils.isEmpty(rule)) {
            return;
        }

        if (lastRuleText != null && lastRuleText.equals(rule)) {
            return;
        }

        String[] rules = rule.split(",");
        if (rules.length == 0) {
            return;
        }
        for (String adnRule : rules) {
            String[] adnRules = adnRule.split(":");
            // Pairs without exactly one colon are skipped.
            if (adnRules.length == 2) {
                String[] values = adnRules[1].split("_");
                if (values.length != 0) {
                    ruleMap.put(adnRules[0], values);
                }
            }
        }
        lastRuleText = rule;
    }

    /**
     * 重复广告过滤
     */
    public void filterRepeatAds(AdSlotContext slotContext, @NonNull List<AdnAdapter> ads) {

        if (ads.isEmpty()) {
            return;
        }

        if (!isGapFilterEnabled(slotContext.getRequestInfo())) {
            return;
        }

        final String channelId = getChannelId(slotContext);
        if (TextUtils.isEmpty(channelId)) {
            return;
        }

        RunLog.d(TAG, "filter start " + channelId);
        // Working copy: ads accepted below are appended here so later ads in this batch are
        // checked against them, while the stored channel list stays unchanged.
        ArrayList<RepeatAdGapManager.FilterRecord> records = new ArrayList<>();
        ArrayList<RepeatAdGapManager.FilterRecord> records1 = recordsByChannel.get(channelId);
        if (records1 != null) {
            records.addAll(records1);
        }
        int gapCount = getGapCount();
        ArrayList<Integer> filterList = new ArrayList<>();

        for (int i = 0; i < ads.size(); i++) {
            AdnAdapter adData = ads.get(i);
            // Clears any earlier filter reason before this pass decides.
            adData.setFilterReason(0, null);
            String adKey = buildFilterKey(adData);

            int index = 0;
            boolean isRepeat = false;
            // Scans at most gapCount records from newest to oldest; with 5 records and gapCount 3
            // it checks indexes 4, 3, 2.
            for (int j = records.size() - 1; j >= 0 && index < gapCount; j--,index++) {
                RepeatAdGapManager.FilterRecord filterRecord = records.get(j);

                boolean isSame = isSameAd(adData, adKey, filterRecord);

                if (isSame) {
                    long gapMs = getGapIntervalMs();
                    long loadTs = System.currentTimeMillis() - filterRecord.loadTime;

                    // Only the first match counts: inside the window the ad is dropped with reason
                    // 10, outside it is kept, and the scan stops either way.
                    if (loadTs <= gapMs) {

                        // Logging only; the ad is removed regardless of position.
                        if (i < slotContext.getRequestInfo().getRequestCount()) {
                            RunLog.d(TAG, "delete gap repeat at pos:" + i);
                        }

                        isRepeat = true;
                        adData.setFilterReason(10, null);
                        filterList.add(i);
                    } else {
                        RunLog.d(TAG, "repeat over time not filter at pos:" + i + ",," + loadTs + "/" + gapMs);
                    }
                    break;
                }
            }

            // A kept ad, including one whose match was too old, becomes a record for the rest of
            // this call.
            if (!isRepeat) {
                RepeatAdGapManager.FilterRecord record = new RepeatAdGapManager.FilterRecord();
                record.adData = adData;
                record.adKey = adKey;
                record.loadTime = System.currentTimeMillis();
                records.add(record);
            }
        }

        if (filterList.size() > 0) {
            for (int i = filterList.size() - 1; i >= 0; i--) {
                // The int cast selects remove(int index) rather than remove(Object); going from
                // the highest index down keeps remaining indexes valid.
                ads.remove((int) filterList.get(i));
            }
        }
    }

    /**
     * 记录加载到的广告信息
     */
    public void recordLoadedAds(AdSlotContext slotContext, @NonNull List<AdnAdapter> ads) {

        if (ads.isEmpty()) {
            return;
        }

        if (!isGapFilterEnabled(slotContext.getRequestInfo())) {
            return;
        }

        final String channelId = getChannelId(slotContext);
        if (TextUtils.isEmpty(channelId)) {
            return;
        }

        // The stored list is created on first use and shared across calls for the channel.
        ArrayList<RepeatAdGapManager.FilterRecord> records = recordsByChannel.get(channelId);
        if (records == null) {
            records = new ArrayList<>();
            recordsByChannel.put(channelId, records);
        }

        for (int i = 0; i < ads.size(); i++) {
            AdnAdapter adnResult = ads.get(i);
            // A null hash is stored as is; such a record can still match by extra adId.
            String adKey = buildFilterHash(adnResult);

            RepeatAdGapManager.FilterRecord record = new RepeatAdGapManager.FilterRecord();
            record.adData = adnResult;
            record.adKey = adKey;
            record.loadTime = System.currentTimeMillis();
            records.add(record);
        }

        // Trims oldest first; example: 18 records plus 5 ads gives 23, so the first 3 are removed,
        // leaving 20.
        int over = records.size() - MAX_RECORD_COUNT;
        if (over > 0) {
            for (int i = 0; i < over; i++) {
                records.remove(0);
            }
        }
    }


    /**
     * 广告渠道内部的排重记录
     */
    public static class FilterRecord {

        private FilterRecord() {
        }

        /**
         * 广告数据
         */
        @Nullable
        public AdnAdapter adData;

        /**
         * 广告过滤摘要
         */
        @Nullable
        public String adKey;
        /**
         * 广告加载时间
         */
        public long loadTime;

    }

    /**
     * Holder-class singleton, created on the first getInstance call.
     */
    public static class GapManagerHolder {
        private static final RepeatAdGapManager INSTANCE = new RepeatAdGapManager();

        private GapManagerHolder() {
        }

        public static RepeatAdGapManager getInstance() {
            return INSTANCE;
        }
    }

}
