/*
 * Attaches parsed ad extra info to ad adapters and keeps it in a size-bounded memory cache keyed
 * by asset id. submitAds first fills each adapter from that cache in a synchronous static pass. It
 * then posts a dynamic parse through AdStructManager, whose results update the adapters, the
 * memory cache and the disk store. asyncLoadStructs instead waits for the adapters to report their
 * own data, with a slot timeout. start() preloads the memory cache from disk in the background.
 * The cache limit is the configured size times a multiple picked from the current memory status,
 * and it is recomputed when that status or the related server config changes.
 */
package com.elravo.sdk.service;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.ad.AdContentHolder;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.business.struct.AdExtraInfo;
import com.elravo.sdk.business.struct.AdStructDiskStore;
import com.elravo.sdk.business.struct.AdStructManager;
import com.elravo.sdk.util.ListUtils;
import com.elravo.sdk.util.NumberParser;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registered as a memory status listener only while ad_struct_cache_size_dyn_calc_enable is 1;
 * onMemoryStatusUpdate then rescales the cache limit.
 */
public class AdStructService implements MemoryStatusMonitor.MemoryStatusListener {

    private static final String TAG = "dai-struct-service";
    // 缓存的最大数量
    private static final int DEFAULT_MAX_CACHE_SIZE = 200;
    // 默认的不同内存状态下缓存大小倍数配置
    private static final String DEFAULT_MULTIPLE_CONFIG = "0.8,0.3,0.1";
    private static final float DEFAULT_MODERATE_MULTIPLE = 0.8f;
    private static final float DEFAULT_LOW_MULTIPLE = 0.3f;
    private static final float DEFAULT_CRITICAL_MULTIPLE = 0.1f;
    private static final float DEFAULT_NORMAL_MULTIPLE = 1.0f;

    /**
     * Shared by all instances and filled lazily by isWhiteListed from the first adapter's config;
     * once it is non-empty it is never read from config again.
     */
    private static String whiteListAdnIds = "";
    /**
     * Keyed by asset id. The dynamic pass and the disk load write to it, and the static pass reads
     * from it; its max size changes at runtime through setMaxSize.
     */
    private final MemoryCache<String, AdExtraInfo> memoryCache;

    private float moderateMultiple = DEFAULT_MODERATE_MULTIPLE;
    private float lowMultiple = DEFAULT_LOW_MULTIPLE;
    private float criticalMultiple = DEFAULT_CRITICAL_MULTIPLE;
    /**
     * Last status passed to onMemoryStatusUpdate; 0 means none has arrived yet, and a repeat of
     * the same status is ignored.
     */
    private int memoryStatus = 0;
    /**
     * Factor applied by getMaxSize; it stays 1.0 until a memory status of 2, 3 or 4 arrives.
     */
    private float currentMultiple = DEFAULT_NORMAL_MULTIPLE;

    /**
     * Calls AdStructManager.parseAds and, in its callback, maps the result list by position, so
     * element i belongs to adapter i. On both the success and the empty path, every adapter then
     * gets onDynamicSubmitFinished and the caller's listener receives the raw list.
     */
    private void submitDynamicAds(@NonNull final AdSlotContext adSlotContext,
                                  @NonNull final List<AdnAdapter> adnAdapters,
                                  @NonNull final StructSubmitListener listener) {
        RunLog.i(TAG, adSlotContext.getSlotKey() + " start dynamic submit ads");
        final long dynamicSubmitStartTime = SystemClock.uptimeMillis();
        AdStructManager.getInstance().parseAds(adSlotContext, adnAdapters, new StructSubmitListener() {
            @Override
            public void onStructsSubmitted(List<AdExtraInfo> structList) {
                if (!ListUtils.isEmpty(structList)) {
                    RunLog.i(TAG, adSlotContext.getSlotKey() + " dynamic submit ads complete took time = " + (SystemClock.uptimeMillis() - dynamicSubmitStartTime));
                    for (int i = 0; i < adnAdapters.size(); i++) {
                        final AdnAdapter adnAdapter = adnAdapters.get(i);
                        // pickStruct returns null when the list is shorter than the adapter list,
                        // so trailing adapters keep whatever the static pass set.
                        final AdExtraInfo adContentDataExtras = pickStruct(structList, i); // 可能为空
                        // Only valid results overwrite key 1110 and the cache; key 1111 becomes 2
                        // here, whereas the static pass writes 1.
                        if (adContentDataExtras != null && adContentDataExtras.isValid()) {
                            adnAdapter.getAdContent().put(1110, adContentDataExtras);
                            adnAdapter.getAdContent().put(1111, 2);
                            updateHideCardFlag(adnAdapter, adContentDataExtras);
                            // putEntry replaces any entry under the same asset id; contains is
                            // read beforehand only for the log line.
                            boolean contains = memoryCache.containsKey(adnAdapter.getAdContent().getAssetId());
                            memoryCache.putEntry(adnAdapter.getAdContent().getAssetId(), adContentDataExtras);
                            RunLog.d(TAG, "dynamic, put data, contains: " + contains + "  , cache size: " + memoryCache.size());
                        }

                        RunLog.i(TAG, adnAdapter.getAdnInfo().getSlotKey() + " " + adnAdapter.getAdnInfo().getPlacementId() + " " + adnAdapter.getAdContent().getAssetId() + " dynamic submit ad " + ((adContentDataExtras != null) ? "success" : "fail"));
                    }

                    // 磁盘缓存更新
                    AdStructDiskStore.getInstance().saveStructs(structList);
                } else {
                    RunLog.i(TAG, adSlotContext.getSlotKey() + " dynamic submit ads fail");
                }

                // Posted via ThreadUtils2 type 1 rather than called inline, and reached even when
                // the parse returned nothing, so each adapter hears that the dynamic pass ended
                // either way.
                ThreadUtils2.post(1, new Runnable() {
                    @Override
                    public void run() {
                        for (AdnAdapter adnAdapter : adnAdapters) {
                            adnAdapter.onDynamicSubmitFinished();
                        }
                    }
                });

                // On failure the listener gets null or an empty list, so callers must handle both.
                listener.onStructsSubmitted(structList);
            }
        });
    }

    /**
     * Answers null at once when parsing is disabled for the slot or the white list leaves no
     * adapters. Otherwise the static cache pass runs synchronously on the caller's thread and the
     * dynamic parse is posted via ThreadUtils2 type 3, so the listener fires later.
     */
    public void submitAds(final AdSlotContext adSlotContext, final List<AdnAdapter> adapters, @NonNull final StructSubmitListener structSubmitListener) {
        if (!AdStructManager.getInstance().isParseEnabled(adSlotContext)) {
            RunLog.i(TAG, "submit ads, but isParseAdStructContentEnable is false, do nothing");
            structSubmitListener.onStructsSubmitted(null);
            return;
        }

        final List<AdnAdapter> filteredAdapters = filterAdapters(adapters);
        if (ListUtils.isEmpty(filteredAdapters)) {
            structSubmitListener.onStructsSubmitted(null);
            return;
        }

        // static 基于缓存
        applyStaticStructs(filteredAdapters);

        // dynamic
        ThreadUtils2.post(3, new Runnable() {
            @Override
            public void run() {
                submitDynamicAds(adSlotContext, filteredAdapters, structSubmitListener);
            }
        });
    }

    /**
     * Resolves once per call: immediately if filtering leaves nothing, or if every adapter already
     * holds extra info or reports its ad ready. Otherwise it resolves after all loadStruct
     * callbacks or after the slot timeout, whichever comes first.
     */
    public void asyncLoadStructs(final AdSlotContext adSlotContext, final List<AdnAdapter> adnAdapters, @NonNull final StructReadyListener structReadyListener) {
        final List<AdnAdapter> filteredAdapters = filterAdapters(adnAdapters);
        if (ListUtils.isEmpty(filteredAdapters)) {
            structReadyListener.onStructsReady();
            return;
        }

        RunLog.i(TAG, adSlotContext.getSlotKey() + " asyncLoadStruct start size = " + filteredAdapters.size());

        // 全量判断 struct 状态
        if (allStructsReady(filteredAdapters) || allAdsReady(filteredAdapters)) {
            RunLog.i(TAG, adSlotContext.getSlotKey() + " async load structs all structs ready");
            structReadyListener.onStructsReady();
            return;
        }

        // 带超时的主动回调
        final AtomicBoolean notified = new AtomicBoolean(false);
        // On expiry every filtered adapter gets onStructLoadTimeout, including any that already
        // answered, before the listener fires.
        final Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (!notified.compareAndSet(false, true)) {
                    return;
                }
                RunLog.i(TAG, adSlotContext.getSlotKey() + " async load structs on timeout");
                for (AdnAdapter adnAdapter : filteredAdapters) {
                    adnAdapter.onStructLoadTimeout();
                }
                structReadyListener.onStructsReady();
            }
        };
        // The config value is in seconds, default 3, and is converted to milliseconds, so the
        // default gives 3000 ms.
        long slotTimeout = adSlotContext.getAdContext().getSdkConfig().getIntConfig("fb_bid_info_slot_wait_time", 3) * 1000L;
        ThreadUtils2.postDelayed(1, timeoutTask, slotTimeout);

        // 计数回调
        final int totalSize = filteredAdapters.size();
        // Counts callbacks, not distinct adapters, so an adapter that answers twice counts twice
        // toward totalSize.
        final AtomicInteger callCounter = new AtomicInteger(0);
        for (AdnAdapter adnAdapter : filteredAdapters) {
            adnAdapter.loadStruct(new StructReadyListener() {
                @Override
                public void onStructsReady() {
                    // Counts one callback per adapter; when all arrive the timeout is removed. The
                    // listener is called only once, whichever path arrives first.
                    if (callCounter.incrementAndGet() >= totalSize && notified.compareAndSet(false, true)) {
                        RunLog.i(TAG, adSlotContext.getSlotKey() + "async load structs on load call back totalSize = " + totalSize);
                        ThreadUtils2.removeRunnable(timeoutTask);
                        structReadyListener.onStructsReady();
                    }
                }
            });
        }
    }

    /**
     * Drops adapters whose adn id is in the white list, so those adns take no part in submission
     * or loading; the input list is not modified.
     */
    private List<AdnAdapter> filterAdapters(final List<AdnAdapter> adapters) {
        final List<AdnAdapter> resultList = new ArrayList<>();
        for (AdnAdapter adnAdapter : adapters) {
            // 在白名单中
            if (isWhiteListed(adnAdapter)) {
                continue;
            }
            resultList.add(adnAdapter);
        }

        return resultList;
    }

    /**
     * Writes the cached entry, or null on a miss, into key 1110 for each adapter, so a miss clears
     * any earlier value there; key 1111 is set to 1 only on a hit.
     */
    private void applyStaticStructs(final List<AdnAdapter> adapters) {
        for (AdnAdapter adnAdapter : adapters) {
            AdContentHolder adContent = adnAdapter.getAdContent();
            AdExtraInfo adContentDataExtras = getCachedStruct(adContent.getAssetId());
            adContent.put(1110, adContentDataExtras);
            if (adContentDataExtras != null) {
                adnAdapter.getAdContent().put(1111, 1);
            }

            updateHideCardFlag(adnAdapter, adContentDataExtras);
            RunLog.i(TAG, adnAdapter.getAdnInfo().getSlotKey() + " " + adnAdapter.getAdnInfo().getPlacementId() + " " + adContent.getAssetId() + " static submit ad " + ((adContentDataExtras != null) ? "success" : "fail"));
        }
    }

    /**
     * True only if every adapter's content already holds extra info; an empty list would give
     * true, but asyncLoadStructs returns before reaching this with an empty list.
     */
    private boolean allStructsReady(final List<AdnAdapter> adapters) {
        for (AdnAdapter adnAdapter : adapters) {
            AdExtraInfo adContentDataExtras = adnAdapter.getAdContent().getAdExtraInfo();
            if (adContentDataExtras == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same all-or-nothing test on isAdReady; a single adapter that is not ready makes
     * asyncLoadStructs wait.
     */
    private boolean allAdsReady(final List<AdnAdapter> adapters) {
        for (AdnAdapter adnAdapter : adapters) {
            if (!adnAdapter.isAdReady()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matching is exact per item, not by substring: with the default list "1,14,15,16", adn id
     * "14" is white-listed and "4" is not. If the config yields an empty string, it is fetched
     * again on every call.
     */
    private static boolean isWhiteListed(AdnAdapter adnAdapter) {
        if (StringUtils2.isEmpty(AdStructService.whiteListAdnIds)) {
            AdStructService.whiteListAdnIds = adnAdapter.getSlotContext().getAdContext().getSdkConfig().getStringConfig("struct_white_adn_list", "1,14,15,16");
        }

        if (StringUtils2.isNotEmpty(AdStructService.whiteListAdnIds)) {
            List<String> whiteList = Arrays.asList(StringUtils2.split(AdStructService.whiteListAdnIds, ","));
            return whiteList.contains(adnAdapter.getAdnInfo().getAdnIdString());
        }

        return false;
    }

    /**
     * Applies only to ad type 1. Sets key 1134 to true when any comma item of the slot and adn's
     * shield_adn_info_advs config occurs inside the advertiser, e.g. item "Acme" matches "Acme
     * Ltd"; otherwise it writes false, clearing an earlier true. A null argument or another ad
     * type leaves 1134 untouched.
     */
    private void updateHideCardFlag(AdnAdapter adapter, AdExtraInfo extraInfo) {
        if (adapter != null && extraInfo != null) {
            if (adapter.getAdType() == 1) {
                String slotKey = adapter.getAdContent().getSlotKey();
                int adnId = adapter.getAdContent().getAdnId();
                String advertiserShield = AdContextProvider.getAdContext().getSdkConfig().getAdnStringConfig(slotKey, adnId,
                        "shield_adn_info_advs", "");
                String advertiserList[] = StringUtils2.split(advertiserShield, ",");
                boolean needHideAdvertiser = false;
                if (!ListUtils.isArrayEmpty(advertiserList) && StringUtils2.isNotEmpty(extraInfo.advertiser)) {
                    for (String item : advertiserList) {
                        if (extraInfo.advertiser.contains(item)) {
                            needHideAdvertiser = true;
                            break;
                        }
                    }
                }
                adapter.getAdContent().put(1134, needHideAdvertiser);
                Log.i(TAG, "updateNeedHideCardAdvertiser:" + needHideAdvertiser + " title:" + adapter.getAdContent().getTitle() + " des:" + adapter.getAdContent().getDescription());
            }
        }
    }

    public interface StructReadyListener {
        void onStructsReady();
    }

    public interface StructSubmitListener {
        void onStructsSubmitted(List<AdExtraInfo> structList);
    }

    /**
     * Maps a result position to an adapter position; an index past the end gives null instead of
     * throwing.
     */
    private AdExtraInfo pickStruct(List<AdExtraInfo> structList, int index) {
        return index >= structList.size() ? null : structList.get(index);
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which getInstance triggers,
     * and JVM class initialisation runs that once.
     */
    public static class AdStructServiceHolder {
        static AdStructService INSTANCE = new AdStructService();
    }

    public static AdStructService getInstance() {
        return AdStructServiceHolder.INSTANCE;
    }

    /**
     * The multiples are read here only, not on later config changes. currentMultiple is still 1.0
     * at this point, so the cache starts at the full configured size.
     */
    private AdStructService() {
        updateCacheMultiples();

        final int maxCacheSize = getMaxSize();
        memoryCache = new MemoryCache<>(8, getMaxSize());

        final boolean isDynamicEnabled = isDynamicCacheEnabled();
        // Memory status updates are subscribed only if dynamic sizing is enabled at construction;
        // the config listener below toggles this later.
        if (isDynamicEnabled) {
            MemoryStatusMonitor.getInstance().addListener(this);
        }
        RunLog.d(TAG, "init, max memory cache size: " + maxCacheSize + " ,dynamic cult cache size: " + isDynamicEnabled);

        AdContextProvider.getAdContext().getSdkConfig().registerConfigListener(new ServerConfig.ConfigChangeListener("ad_struct_mem_cache_size",
                "ad_struct_cache_size_dyn_calc_enable") {
            @Override
            public void onConfigChanged(String configName, Object newValue) {
                // The new size keeps the current memory multiple, e.g. config 300 under status 3
                // with the default 0.3 gives 90.
                if ("ad_struct_mem_cache_size".equals(configName)) {
                    int newMaxCacheSize = getMaxSize();
                    memoryCache.setMaxSize(newMaxCacheSize);
                    RunLog.d(TAG, "config update, max memory cache size: " + newMaxCacheSize + " ,new cache size: " + memoryCache.size());
                } else if ("ad_struct_cache_size_dyn_calc_enable".equals(configName)) {
                    // The listener add or remove runs in a task posted via ThreadUtils2 type 1,
                    // not inline in the config callback.
                    ThreadUtils2.postTask(1, new Runnable() {
                        @Override
                        public void run() {
                            boolean isDynamicEnabled = isDynamicCacheEnabled();
                            if (isDynamicEnabled) {
                                MemoryStatusMonitor.getInstance().addListener(AdStructService.this);
                            } else {
                                MemoryStatusMonitor.getInstance().removeListener(AdStructService.this);
                            }

                            RunLog.d(TAG, "config update, dynamic cult cache size: " + isDynamicEnabled);
                        }
                    }, false);
                }
            }
        });
    }

    private boolean isDynamicCacheEnabled() {
        return AdContextProvider.getAdContext().getSdkConfig().getIntConfig("ad_struct_cache_size_dyn_calc_enable", 0) == 1;
    }

    /**
     * Configured size times currentMultiple, truncated to int. A negative config falls back to
     * 200, while 0 stays 0; with 200 and the default low multiple 0.3 this gives 60.
     */
    private int getMaxSize() {
        int maxCacheSize = AdContextProvider.getAdContext().getSdkConfig().getIntConfig("ad_struct_mem_cache_size", DEFAULT_MAX_CACHE_SIZE);
        if (maxCacheSize < 0) {
            maxCacheSize = DEFAULT_MAX_CACHE_SIZE;
        }
        return (int) (maxCacheSize * currentMultiple);
    }

    /**
     * Disk entries are added with putAll, under the cache's current max size; a null map only logs
     * a size of 0.
     */
    private void loadLocalStructs() {
        AdStructDiskStore.getInstance().loadStructs(new AdStructDiskStore.AdStructDiskListener() {
            @Override
            public void onStructsLoaded(Map<String, AdExtraInfo> structMap) {
                if (structMap != null) {
                    memoryCache.putAll(structMap);
                    RunLog.d(TAG, "get local data, local data size: " + structMap.size() + "  , cache size: " + memoryCache.size());
                }
                RunLog.i(TAG, "load disk structs complete size = " + (structMap != null ? structMap.size() : 0));
            }
        });
    }

    /**
     * Returns null for an empty asset id without touching the cache.
     */
    @Nullable
    private AdExtraInfo getCachedStruct(final String assetId) {
        if (StringUtils2.isEmpty(assetId)) {
            return null;
        }

        AdExtraInfo extraInfo = memoryCache.get(assetId);
        return extraInfo;
    }

    /**
     * Expects three comma items in the order moderate, low, critical, each parsed with its own
     * default as fallback. Fewer than three items makes an index throw, and the catch then resets
     * all three fields to defaults, even those already parsed.
     */
    private void updateCacheMultiples() {
        String memConfig = AdContextProvider.getAdContext().getSdkConfig().getStringConfig("ad_struct_cache_size_multiple", DEFAULT_MULTIPLE_CONFIG);
        try {
            String[] multiples = StringUtils2.split(memConfig, ",");
            this.moderateMultiple = NumberParser.parseFloat(multiples[0], DEFAULT_MODERATE_MULTIPLE);
            this.lowMultiple = NumberParser.parseFloat(multiples[1], DEFAULT_LOW_MULTIPLE);
            this.criticalMultiple = NumberParser.parseFloat(multiples[2], DEFAULT_CRITICAL_MULTIPLE);
            RunLog.d(TAG, "updateCacheMaxSizeMultiple, mMemoryModerateMultiple: " + this.moderateMultiple
                    + ", mMemoryLowMultiple: " + this.lowMultiple + ", mMemoryCriticalMultiple: " + this.criticalMultiple);
        } catch (Throwable e) {
            RunLog.e(TAG, "updateCacheMaxSizeMultiple error", e);
            this.moderateMultiple = DEFAULT_MODERATE_MULTIPLE;
            this.lowMultiple = DEFAULT_LOW_MULTIPLE;
            this.criticalMultiple = DEFAULT_CRITICAL_MULTIPLE;
        }
    }

    /**
     * Status 4 picks the critical multiple, 3 the low one, 2 the moderate one, and any other value
     * 1.0. The new limit goes to the cache at once, e.g. status 4 with defaults gives 200 * 0.1 =
     * 20.
     */
    @Override
    public void onMemoryStatusUpdate(int newStatus) {
        if (this.memoryStatus == newStatus) {
            return;
        }
        this.memoryStatus = newStatus;
        float multiple = DEFAULT_NORMAL_MULTIPLE;
        switch (newStatus) {
            case 4:
                multiple = this.criticalMultiple;
                break;
            case 3:
                multiple = lowMultiple;
                break;
            case 2:
                multiple = moderateMultiple;
                break;
        }

        this.currentMultiple = multiple;
        // 更新缓存最大容量
        int maxSize = getMaxSize();
        memoryCache.setMaxSize(maxSize);
        RunLog.d(TAG, "onMemoryStatusUpdate, newStatus: " + newStatus + " ,multiple: " + multiple + " , max cache size: " + maxSize);
    }

    /**
     * Disk loading runs through ThreadUtils2.execute, so submitAds calls made before it finishes
     * see misses in the static pass.
     */
    public void start() {
        // 加载本地static数据到缓存
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                loadLocalStructs();
            }
        });
    }

    /**
     * Copies each adapter's key 1111 value into 1112, using -1 when it is absent, so the recorded
     * value stays put even if 1111 changes later. Does nothing when parsing is disabled for the
     * slot.
     */
    public void recordAdSourceBeforeFilter(final AdSlotContext adSlotContext, @NonNull final List<AdnAdapter> adapters) {
        if (!AdStructManager.getInstance().isParseEnabled(adSlotContext)) {
            RunLog.i(TAG, "recordAdContentSourceBeforeFilter, but isParseAdStructContentEnable is false, do nothing");
            return;
        }

        for (AdnAdapter adnAdapter : adapters) {
            int source = adnAdapter.getAdContent().get(1111, -1);
            adnAdapter.getAdContent().put(1112, source);
        }
    }

}
