/*
 * Tracks recently loaded ads in styleStates under a hash of adn id, asset id, create type, title
 * and description, holding a load time and a style rotation index. filterRepeatAds removes in-list
 * duplicates and ads seen within the slot's interval, but only where the price difference to a
 * neighbouring ad is below a positive configured gap. onAdLoaded records load times and, on slots
 * whose request carries dynamic styles, gives ads seen again within the interval the next style
 * for their create type. Expired states are dropped lazily whenever they are checked.
 */
package com.elravo.sdk.business.repeat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.service.AdContextProvider;
import com.elravo.sdk.util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 完全重复广告模板匹配处理。
 */
public class DynamicStyleManager {

    private static final String TAG = "DynamicStyleManager";

    //接口加载完成时间，用于判断广告重复，只存储一段时间内加载的广告
    private final Map<String, StyleState> styleStates;
    //广告位维度的模板 缓存
    private final HashMap<String, HashMap<String, ArrayList<String>>> dynamicStylesBySlot;

    private DynamicStyleManager() {
        styleStates = new HashMap<>();
        dynamicStylesBySlot = new HashMap<>();
    }

    /**
     * True when a state exists for the ad's key and its load time is younger than the slot's
     * interval (120000 ms by default); an expired state is removed here as a side effect, so a
     * later onAdLoaded treats the ad as new.
     */
    private boolean isWithinRepeatInterval(AdnAdapter adAdapter) {
        //adn 16 需服务端开关打开才参与判断
        if (adAdapter.getAdnInfo().getAdnId() == 16 &&
                AdContextProvider.getAdContext().getSdkConfig().getIntConfig(adAdapter.getAdnInfo().getSlotKey(), "noah_repeat_style_hc_switch", 0) == 0) {
            return false;
        }

        String adKey = buildAdKey(adAdapter);
        if (StringUtils2.isEmpty(adKey)) {
            return false;
        }

        StyleState state = styleStates.get(adKey);
        if (state != null) {
            if (System.currentTimeMillis() - state.loadTime < getRepeatIntervalMs(adAdapter.getAdnInfo().getSlotKey())) {
                return true;
            } else {
                styleStates.remove(adKey);
            }
        }

        return false;
    }

    private static String buildAdKey(AdnAdapter adAdapter) {
        return String.valueOf(buildAdDescriptor(adAdapter).hashCode());
    }

    /**
     * Concatenates adn id, asset id, create type, title and description with no separator; the
     * same text is logged for filtered ads.
     */
    private static String buildAdDescriptor(AdnAdapter adAdapter) {
        String adId = adAdapter.getAdContent().getAssetId();
        String title = adAdapter.getAdContent().getTitle();
        String description = adAdapter.getAdContent().getDescription();

        return String.valueOf(adAdapter.getAdContent().getAdnId()) + adId + adAdapter.getAdContent().getCreateType() +
                title + description;
    }

    /**
     * Requires the style switch on (default 1) and a non-empty dynamicStyles map in the request.
     */
    private boolean hasDynamicStyles(AdSlotContext slotContext) {
        return isStyleSwitchOn(slotContext.getSlotKey()) && slotContext.getRequestInfo().dynamicStyles != null &&
                slotContext.getRequestInfo().dynamicStyles.size() > 0;
    }

    /**
     * Overwrites any styles cached for the slot with the current request's map; lookups later use
     * the ad's own slot key.
     */
    private void cacheDynamicStyles(AdSlotContext slotContext) {
        if (hasDynamicStyles(slotContext)) {
            dynamicStylesBySlot.put(slotContext.getSlotKey(), slotContext.getRequestInfo().dynamicStyles);
        }
    }

    // 是否开启style轮转开关
    private boolean isStyleSwitchOn(String slotKey) {
        return AdContextProvider.getAdContext().getSdkConfig().getIntConfig(slotKey, "noah_repeat_style_switch", 1) == 1;
    }

    /**
     * Defaults to 0, and both passes in filterRepeatAds remove nothing unless this is positive.
     */
    private static int getPriceGap(String slotKey) {
        return AdContextProvider.getAdContext().getSdkConfig().getIntConfig(slotKey, "noah_repeat_style_price_gap", 0);
    }

    private static int getRepeatIntervalMs(String slotKey) {
        return AdContextProvider.getAdContext().getSdkConfig().getIntConfig(slotKey, "noah_repeat_style_interval", 2 * 60 * 1000);
    }

    public static DynamicStyleManager getInstance() {
        return DynamicStyleManager.DynamicStyleHolder.getInstance();
    }

    public void filterRepeatAds(AdSlotContext slotContext, @NonNull List<AdnAdapter> ads) {

        if (ads.isEmpty() || !slotContext.getRequestInfo().enableRepeatFilter) {
            return;
        }

        final String slotKey = slotContext.getSlotKey();
        int priceGap = getPriceGap(slotKey);
        HashSet<String> filterSet = new HashSet<>();
        ArrayList<Integer> filterIndexes = new ArrayList<>();

        for (int i = 0; i < ads.size(); i++) {
            AdnAdapter adAdapter = ads.get(i);
            String key = buildAdKey(adAdapter);
            // The first ad always enters filterSet, so a hit here implies i >= 1 and ads.get(i -
            // 1) is valid.
            if (filterSet.contains(key)) {
                // Compares with the immediately preceding ad, not necessarily the earlier one with
                // the same key.
                AdnAdapter preAd = ads.get(i - 1);
                if (priceGap > 0) {
                    // Example: previous price 100, this one 95, gap 10: 100 - 95 = 5 < 10, so
                    // index i is marked for removal.
                    if (preAd.getPrice() - adAdapter.getPrice() < priceGap) {
                        filterIndexes.add(i);
                    }
                }
            } else {
                filterSet.add(key);
            }
        }

        if (filterIndexes.size() > 0) {
            // Removing from the highest index down keeps the lower indexes in filterIndexes
            // pointing at the same ads.
            for (int i = filterIndexes.size() - 1; i >= 0; i--) {
                int index = filterIndexes.get(i);
                RunLog.i(TAG, "filter repeat ad:" + buildAdDescriptor(ads.get(index)));
                ads.remove(index);
            }
        }

        // Walking backwards means a removal at i only shifts ads already visited; each candidate
        // is compared with whatever now follows it, and the last ad is never removed here.
        for (int i = ads.size() - 1; i >= 0; i--) {
            AdnAdapter ad = ads.get(i);
            if (isWithinRepeatInterval(ad)) {
                if (i < ads.size() - 1) {
                    AdnAdapter ad2 = ads.get(i + 1);
                    if (ad2 != null) {
                        if (priceGap > 0) {
                            if (ad.getPrice() - ad2.getPrice() < priceGap) {
                                RunLog.i(TAG, String.format("filter repeat price ad,%s ", buildAdDescriptor(ad)));
                                ads.remove(i);
                                ad.setRepeatFiltered(true);
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Populates styleStates, which isWithinRepeatInterval and so filterRepeatAds depend on; with
     * no state for a key, an ad is never considered within the interval.
     */
    public void onAdLoaded(AdSlotContext slotContext, @NonNull List<AdnAdapter> nativeAds) {

        if (nativeAds.isEmpty()) {
            return;
        }

        // 无style轮转的广告位，只记录广告加载时间，由enableRepeatFilter控制
        if (!hasDynamicStyles(slotContext)) {
            if (slotContext.getRequestInfo().enableRepeatFilter) {
                for (int i = 0; i < nativeAds.size(); i++) {
                    AdnAdapter ad = nativeAds.get(i);
                    String adKey = buildAdKey(ad);
                    StyleState styleState = styleStates.get(adKey);
                    if (styleState == null) {
                        styleState = new StyleState();
                    }
                    styleState.loadTime = System.currentTimeMillis();
                    styleStates.put(adKey, styleState);
                    RunLog.i(TAG, "onAdLoaded:" + buildAdDescriptor(ad));
                }
            }
            return;
        }

        // 有style轮转，则根据加载的时间判断是否走style轮循
        cacheDynamicStyles(slotContext);

        // On style slots the load time is only set when the ad is outside the interval, so the
        // interval runs from its first load and a fresh state with index 0 follows expiry.
        for (int i = 0; i < nativeAds.size(); i++) {
            AdnAdapter ad = nativeAds.get(i);

            if (isWithinRepeatInterval(ad)) {
                String slotKey = ad.getAdnInfo().getSlotKey();
                HashMap<String, ArrayList<String>> dynamicStyles = dynamicStylesBySlot.get(slotKey);
                String createType = String.valueOf(ad.getAdContent().getCreateType());

                // Styles are looked up by the ad's slot key and its create type as a string; no
                // list means no style change.
                if (dynamicStyles == null || !dynamicStyles.containsKey(createType)) {
                    continue;
                }
                ArrayList<String> styles = dynamicStyles.get(createType);
                if (styles == null || styles.size() == 0) {
                    continue;
                }
                String adKey = buildAdKey(ad);
                StyleState styleState = styleStates.get(adKey);
                if (styleState != null) {
                    int styleIndex;
                    int lastIndex = styleState.styleIndex;
                    // Rotates round-robin, example with 3 styles: index 0 -> 1 -> 2 -> 0; a new
                    // state starts at 0, so the first repeat gets style 1 and a single style
                    // always gives 0.
                    if (lastIndex >= styles.size() - 1) {
                        styleIndex = 0;
                    } else {
                        styleIndex = lastIndex + 1;
                    }
                    styleState.styleIndex = styleIndex;
                    styleState.style = styles.get(styleIndex);
                    //设置模版style
                    ad.setDynamicStyle(styleState.style);
                }
            } else {
                //将加载一次的广告信息缓存起来
                StyleState styleState = new StyleState();
                styleState.loadTime = System.currentTimeMillis();
                String adKey = buildAdKey(ad);
                styleStates.put(adKey, styleState);
            }
            RunLog.i(TAG, "onAdLoaded:" + buildAdDescriptor(ad));
        }
    }

    /**
     * Holder class: INSTANCE is created when this class is first initialized, on the first
     * getInstance call.
     */
    public static class DynamicStyleHolder {
        private static final DynamicStyleManager INSTANCE = new DynamicStyleManager();

        private DynamicStyleHolder() {
        }

        public static DynamicStyleManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Per-ad-key state: first load time plus the last chosen style index and style.
     */
    public static class StyleState {
        int styleIndex;
        @Nullable
        public String style;
        public long loadTime;

        private StyleState() {
        }
    }

}
