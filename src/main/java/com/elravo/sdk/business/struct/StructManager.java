/*
 * Singleton that caches one PolicyMatcher per slot key and uses it to pull policy-hitting ads out
 * of a loaded list. prepare must run for a slot before getMatchResult or filterAds can report
 * hits; an unprepared slot yields NO_MATCH. Both prepare and filterAds do nothing unless the
 * slot's noah_walleinfo_enable_v2 config is 1.
 */
package com.elravo.sdk.business.struct;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdSlotContext;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StructManager {

    /**
     * Matchers are built once and never replaced, so later config changes for a slot are not
     * reread.
     */
    private final Map<String, PolicyMatcher> policyMap = new ConcurrentHashMap<>();

    private static final String TAG = "dai-struct-service";

    private boolean isDisabled(AdSlotContext adSlotContext) {
        return adSlotContext.getAdContext().getSdkConfig().getIntConfig(adSlotContext.getSlotKey(),
                "noah_walleinfo_enable_v2", 0) != 1;
    }

    public static class Holder {
        static StructManager INSTANCE = new StructManager();
    }

    private StructManager() {

    }

    public static StructManager getInstance() {
        return Holder.INSTANCE;
    }

    public int getMatchResult(AdnAdapter adnAdapter) {
        PolicyMatcher policyMatcher = policyMap.get(adnAdapter.getAdnInfo().getSlotKey());
        if (policyMatcher != null) {
            return policyMatcher.matchStruct(adnAdapter);
        }
        return PolicyMatcher.NO_MATCH;
    }

    public boolean isMatched(AdnAdapter adnAdapter) {
        // True for a policy id and also for -1, the block for ads without details.
        return getMatchResult(adnAdapter) != PolicyMatcher.NO_MATCH;
    }

    /**
     * 拉取之前 预先初始化该广告位的策略匹配器
     */
    public void prepare(AdSlotContext adSlotContext) {
        if (isDisabled(adSlotContext)) {
            return;
        }
        String slotKey = adSlotContext.getSlotKey();
        PolicyMatcher policyMatcher = policyMap.get(slotKey);
        if (policyMatcher == null) {
            policyMap.put(slotKey, new PolicyMatcher(slotKey));
            RunLog.i(TAG, adSlotContext.getSlotKey() + " prepare security service init matcher success");
        }
    }

    /**
     * 从列表中移除命中策略的广告，返回命中的广告及其策略 id
     *
     * @param adnAdapterList 待过滤的广告列表
     */
    @Nullable
    public Map<AdnAdapter, Integer> filterAds(AdSlotContext adSlotContext, @NonNull List<AdnAdapter> adnAdapterList) {
        // Returns null and leaves the list untouched when disabled; otherwise the caller's list is
        // edited in place, e.g. three ads where the second hits leave two in the list and a
        // one-entry map.
        if (isDisabled(adSlotContext)) {
            return null;
        }
        Iterator<AdnAdapter> iterator = adnAdapterList.iterator();
        Map<AdnAdapter, Integer> hitMap = new HashMap<>();
        while (iterator.hasNext()) {
            AdnAdapter adnAdapter = iterator.next();
            int policyId = getMatchResult(adnAdapter);
            if (policyId != PolicyMatcher.NO_MATCH) {
                iterator.remove();
                hitMap.put(adnAdapter, policyId);
            }
        }
        return hitMap;
    }
}
