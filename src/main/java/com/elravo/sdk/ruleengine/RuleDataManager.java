/*
 * Keeps recent ad show and click events as timestamped records in two in-memory lists, newest
 * first, and saves each list as JSON through a RuleFileStore. init sets the file paths, creates
 * the store, registers a config listener for the persist interval and loads both files on a worker
 * thread. onAdShow and onAdClick each put a new record at the front of its list on a worker
 * thread, drop expired records from the tail and then save the list. queryRuleData answers rule
 * queries by counting records, or summing show prices, inside a time window in minutes. Until
 * loading finishes, both lists are null, so events recorded in that time are dropped and queries
 * return 0.
 */
package com.elravo.sdk.ruleengine;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elravo.logger.NHLogger;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.service.AdContextProvider;
import com.elravo.sdk.util.FileUtils;
import com.elravo.sdk.util.ListUtils;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtils2;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class RuleDataManager {

    private static final String TAG = "RuleEngineSdkDataManager";
    /**
     * Last interval passed to the store; the config listener compares against it so that the store
     * is only updated when the value really changes.
     */
    private int persistIntervalMs;
    @Nullable
    private RuleFileStore fileStore;
    private String clickFilePath;
    private String showFilePath;
    /**
     * Newest record at index 0. After loadAllData runs, this is a CopyOnWriteArrayList, so a
     * worker thread can change it while queries iterate over it.
     */
    @Nullable
    private List<AdRecord> showList;
    @Nullable
    private List<AdRecord> clickList;

    /**
     * Fallback retention window: 1000 * 60 * 60 * 6 = 21,600,000 ms, or six hours.
     */
    private static final int DEFAULT_EXPIRE_MS = 1000 * 60 * 60 * 6;
    private static final String CLICK_TYPE = "click";
    private static final String SHOW_TYPE = "show";
    private static final String PRICE_SUM_TYPE = "price_sum";


    private RuleDataManager() {

    }

    /**
     * The instance is created when getInstance first loads this holder class; the JVM's class
     * initialization makes that happen only once.
     */
    public static class SingletonHolder {
        private static final RuleDataManager INSTANCE = new RuleDataManager();

        private SingletonHolder() {
        }

        public static RuleDataManager get() {
            return INSTANCE;
        }
    }

    public static RuleDataManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Must run before any event or query can have data: until it runs, fileStore is null and the
     * lists stay null. Any exception is reported through NHLogger and swallowed, so fields
     * assigned after the failing step are left unset.
     */
    public void init() {
        try {
            AdContextProvider.getAdContext().getSdkConfig().registerConfigListener(new ServerConfig.ConfigChangeListener("rule_data_persist_min_interval") {
                @Override
                public void onConfigChanged(String key, Object newValue) {
                    int newPersisInterval = fetchPersistInterval(RuleDataManager.this);
                    // This listener runs for config changes, and the store is only told about a
                    // new interval when it differs from the cached one.
                    if (getCachedPersistInterval(RuleDataManager.this) != newPersisInterval) {
                        setPersistInterval(RuleDataManager.this, newPersisInterval);
                        // 重新设置本地持久化最短时长
                        if (getFileStore(RuleDataManager.this) != null) {
                            getFileStore(RuleDataManager.this).updateMinInterval(newPersisInterval);
                        }
                    }
                }
            });

            // Files live under the app's private files directory: "c" holds click records and "s"
            // holds show records.
            String ruleDir = AdEngine.getApplicationContext().getFilesDir().getPath() + "/noah_ads/rule_engine";
            clickFilePath = ruleDir + File.separator + "c";
            showFilePath = ruleDir + File.separator + "s";
            persistIntervalMs = getPersistMinInterval();
            fileStore = new RuleFileStore(persistIntervalMs);
            // Loading happens off the calling thread, so init returns before showList and
            // clickList exist.
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    loadAllData(RuleDataManager.this);
                }
            });
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
    }

    /**
     * 记录点击数据
     */
    public void onAdClick(@NonNull final AdnAdapter adn) {
        // The global engine switch and the slot's save flag must both be on. The list is read on
        // the worker thread, so a click that arrives before loading finishes sees null and is
        // dropped by handleListData.
        if (!RuleEngineSwitch.getInstance().isEnable() || !isSlotSaveEnabled(adn)) {
            RunLog.d("Noah-RuleEngine", TAG + " ,click, collect data is disable");
            return;
        }
        RunLog.d("Noah-RuleEngine", TAG + " , ad click");
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                handleListData(CLICK_TYPE, getClickList(RuleDataManager.this), adn);
            }
        });
    }

    /**
     * 记录展示数据
     */
    public void onAdShow(@NonNull final AdnAdapter adn) {
        // Follows the same gating and worker-thread path as onAdClick, but uses the show list,
        // which is also the only list that price_sum queries read.
        if (!RuleEngineSwitch.getInstance().isEnable() || !isSlotSaveEnabled(adn)) {
            RunLog.d("Noah-RuleEngine", TAG + " ,show, collect data is disable");
            return;
        }
        RunLog.d("Noah-RuleEngine", TAG + " ,ad show");
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                handleListData(SHOW_TYPE, getShowList(RuleDataManager.this), adn);
            }
        });
    }

    /**
     * Dispatches on type. "click" and "show" return an Integer count, "price_sum" returns a Double
     * total, and any other type logs an error and returns defaultValue unchanged.
     */
    public Object queryRuleData(@NonNull RuleContext ruleContext, @NonNull String type, @NonNull JSONObject queryConfig, Object defaultValue) {
        if (CLICK_TYPE.equals(type)) {
            return queryClickCount(ruleContext, queryConfig);
        } else if (SHOW_TYPE.equals(type)) {
            return queryShowCount(ruleContext, queryConfig);
        } else if (PRICE_SUM_TYPE.equals(type)) {
            return queryPriceSum(ruleContext, queryConfig);
        }
        RunLog.e("Noah-RuleEngine", TAG + " ,not support query type: " + type);
        return defaultValue;
    }

    private int queryClickCount(@NonNull RuleContext ruleContext, @NonNull JSONObject queryConfig) {
        return queryCountByType(ruleContext, CLICK_TYPE, queryConfig);
    }

    private int queryShowCount(@NonNull RuleContext ruleContext, @NonNull JSONObject queryConfig) {
        return queryCountByType(ruleContext, SHOW_TYPE, queryConfig);
    }

    /**
     * Returns 0 when the engine is off, when the context has no String "slot_key", when that
     * slot's query flag is off, when the list is empty or not yet loaded, or when "time" is
     * missing or not positive.
     */
    private int queryCountByType(@NonNull RuleContext ruleContext, @NonNull String type, @NonNull JSONObject queryConfig) {
        if (!RuleEngineSwitch.getInstance().isEnable()) {
            RunLog.d("Noah-RuleEngine", TAG + " ,query data failed, rule engine is disable");
            return 0;
        }
        Pair<Boolean, Object> slotValue = ruleContext.getContextValue("slot_key");
        String slotKey = "";
        if (slotValue != null && slotValue.second instanceof String) {
            slotKey = (String) slotValue.second;
        }
        // An empty slot key always fails this check, so the slotKey filter in the loop below
        // always compares against a non-empty key.
        if (!isSlotQueryEnabled(slotKey)) {
            RunLog.d("Noah-RuleEngine", TAG + " ,query " + type + " data failed, slot is disable: " + slotKey);
            return 0;
        }
        List<AdRecord> readCacheList;
        if (TextUtils.equals(type, CLICK_TYPE)) {
            readCacheList = clickList;
        } else if (TextUtils.equals(type, SHOW_TYPE)) {
            readCacheList = showList;
        } else {
            return 0;
        }
        if (ListUtils.isEmpty(readCacheList)) {
            return 0;
        }
        int timeMinuteCount = queryConfig.optInt("time", -1);
        if (timeMinuteCount <= 0) {
            RunLog.d("Noah-RuleEngine", TAG + " ,query data failed, time is invalid: " + timeMinuteCount);
            return 0;
        }
        // Minutes are converted to milliseconds in int arithmetic; for example, time = 30 gives
        // 1,800,000 ms. Values above 35,791 minutes do not fit in an int and wrap.
        int expireMs = timeMinuteCount * 60 * 1000;
        // An empty or missing "adn_id" means records from all adn IDs are counted.
        String adnId = queryConfig.optString("adn_id");
        int count = 0;
        long now = System.currentTimeMillis();
        // Records that fail the adn or slot filter are skipped before their age is checked. The
        // first matching record older than the window ends the scan, because every record after it
        // is older still.
        for (AdRecord record : readCacheList) {
            if (StringUtils2.isNotEmpty(adnId) && !TextUtils.equals(record.adnId, adnId)) {
                continue;
            }
            if (StringUtils2.isNotEmpty(slotKey) && !TextUtils.equals(record.slotKey, slotKey)) {
                continue;
            }
            // A record exactly expireMs old is still counted; only strictly older records stop the
            // scan.
            if (now - record.timestamp > expireMs) {
                break;
            }
            count++;
        }
        return count;
    }

    /**
     * Uses the same gating, filters and window rules as queryCountByType, but always reads
     * showList and adds up record.price instead of counting.
     */
    private double queryPriceSum(@NonNull RuleContext ruleContext, @NonNull JSONObject queryConfig) {
        if (!RuleEngineSwitch.getInstance().isEnable()) {
            RunLog.d("Noah-RuleEngine", TAG + " ,query data failed, rule engine is disable");
            return 0;
        }
        Pair<Boolean, Object> slotValue = ruleContext.getContextValue("slot_key");
        String slotKey = "";
        if (slotValue != null && slotValue.second instanceof String) {
            slotKey = (String) slotValue.second;
        }
        if (!isSlotQueryEnabled(slotKey)) {
            RunLog.d("Noah-RuleEngine", TAG + " ,query price_sum data failed, slot is disable: " + slotKey);
            return 0;
        }
        if (ListUtils.isEmpty(showList)) {
            return 0;
        }
        int timeMinuteCount = queryConfig.optInt("time", -1);
        if (timeMinuteCount <= 0) {
            RunLog.w("Noah-RuleEngine", TAG + " ,query data failed, time is invalid: " + timeMinuteCount);
            return 0;
        }
        int expireMs = timeMinuteCount * 60 * 1000;
        String adnId = queryConfig.optString("adn_id");
        double price = 0;
        long now = System.currentTimeMillis();
        for (AdRecord record : showList) {
            if (StringUtils2.isNotEmpty(adnId) && !TextUtils.equals(record.adnId, adnId)) {
                continue;
            }
            if (StringUtils2.isNotEmpty(slotKey) && !TextUtils.equals(record.slotKey, slotKey)) {
                continue;
            }
            if (now - record.timestamp > expireMs) {
                break;
            }
            price += record.price;
        }
        return price;
    }

    /**
     * Stamps the record with the current wall-clock time; the newest-first order of the lists
     * depends on records being created in time order.
     */
    @NonNull
    private AdRecord createRecord(@NonNull String slotKey, @NonNull String adnId, double price) {
        AdRecord record = new AdRecord();
        record.slotKey = slotKey;
        record.adnId = adnId;
        record.price = price;
        record.timestamp = System.currentTimeMillis();
        return record;
    }

    /**
     * A null list means loading has not finished, and the event is discarded.
     */
    private void handleListData(@NonNull String type, @Nullable List<AdRecord> list, @NonNull AdnAdapter adnAdapter) {
        if (list == null) {
            return;
        }
        String adnId = adnAdapter.getAdnInfo().getAdnIdString();
        // Inserting at index 0 keeps the list newest first, which both the early break in the
        // queries and the tail-first pruning in removeExpired rely on.
        list.add(0, createRecord(adnAdapter.getAdnInfo().getSlotKey(), adnId, adnAdapter.getPrice()));
        RunLog.d("Noah-RuleEngine", TAG + " ,handleListData success, type: " + type + ", count: " + list.size());
        removeExpired(list);
        // The whole list is serialized again on every event, not just the new record.
        persistList(type);
    }

    /**
     * Each file is loaded in its own try block, so a corrupt show file does not stop the click
     * file from loading. After a failure, the affected list becomes a new empty list.
     */
    private void loadAllData() {
        try {
            String content = FileUtils.readFile(showFilePath);
            // The show file is parsed only when its content is non-empty; the click file below is
            // passed to the parser without this check.
            if (StringUtils2.isNotEmpty(content)) {
                showList = JSON.parseObject(content, new TypeReference<CopyOnWriteArrayList<AdRecord>>() {
                });
            }
            if (showList == null) {
                showList = new CopyOnWriteArrayList<>();
            }
            RunLog.d("Noah-RuleEngine", TAG + " ,loadData success, show count: " + showList.size());
            removeExpired(showList);
            // Writes the file back after pruning, so records that expired while the app was not
            // running also leave the disk.
            persistList(SHOW_TYPE);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        // Covers a parse exception that was thrown before the null check inside the try block.
        if (showList == null) {
            showList = new CopyOnWriteArrayList<>();
        }
        try {
            String content = FileUtils.readFile(clickFilePath);
            clickList = JSON.parseObject(content, new TypeReference<CopyOnWriteArrayList<AdRecord>>() {
            });
            if (clickList == null) {
                clickList = new CopyOnWriteArrayList<>();
            }
            RunLog.d("Noah-RuleEngine", TAG + " ,loadData success, click count: " + clickList.size());
            removeExpired(clickList);
            persistList(CLICK_TYPE);
        } catch (Throwable throwable) {
            NHLogger.sendException(throwable);
        }
        if (clickList == null) {
            clickList = new CopyOnWriteArrayList<>();
        }
        RunLog.d("Noah-RuleEngine", TAG + " ,loadData success, click count: " + clickList.size() + " , show count: " + showList.size());
    }

    /**
     * Serializes the current list for "click" or "show" and passes it to fileStore; other types
     * are ignored. Nothing is written if init has not created the store.
     */
    private void persistList(@NonNull String type) {
        String path;
        List list;
        if (TextUtils.equals(type, CLICK_TYPE)) {
            path = clickFilePath;
            list = clickList;
        } else if (TextUtils.equals(type, SHOW_TYPE)) {
            path = showFilePath;
            list = showList;
        } else {
            return;
        }
        File file = new File(path);

        if (fileStore != null) {
            fileStore.write(file, JSON.toJSONString(list));
        }
    }

    /**
     * Reads the retention window from config and uses the value as milliseconds; a zero or
     * negative value falls back to DEFAULT_EXPIRE_MS.
     */
    private int getExpireMs() {
        int expireMs = AdContextProvider.getAdContext().getSdkConfig().getIntConfig("rule_data_expired_minute", DEFAULT_EXPIRE_MS);
        if (expireMs <= 0) {
            expireMs = DEFAULT_EXPIRE_MS;
        }
        return expireMs;
    }

    /**
     * Defaults to 5 * 1000 = 5,000 ms. The config value is not range-checked here.
     */
    private int getPersistMinInterval() {
        int minPersistInterval = AdContextProvider.getAdContext().getSdkConfig().getIntConfig("rule_data_persist_min_interval", 5 * 1000);
        return minPersistInterval;
    }

    /**
     * Removes records from the tail (oldest) toward the head and stops at the first record that is
     * still fresh. For example, with a six-hour window and records aged 1h, 7h and 8h: the 8h
     * record is removed, then the 7h record, and the 1h record stops the loop.
     */
    private void removeExpired(@Nullable List<AdRecord> list) {
        if (ListUtils.isEmpty(list)) {
            return;
        }
        int expireMs = getExpireMs();
        RunLog.d("Noah-RuleEngine", TAG + " ,remove expired before, count: " + list.size() + " ,expired time: " + expireMs);
        long now = System.currentTimeMillis();
        for (int i = list.size(); i > 0; i--) {
            // Uses a strict less-than, so a record exactly expireMs old is removed here, while the
            // queries would still count it.
            if (now - list.get(i - 1).timestamp < expireMs) {
                break;
            }
            list.remove(i - 1);
        }
        RunLog.d("Noah-RuleEngine", TAG + " ,remove expired after, count: " + list.size());
    }

    private boolean isSlotSaveEnabled(@NonNull AdnAdapter adn) {
        // The slot key comes from the adapter's request info and defaults to enabled (1); the
        // record itself stores the slot key from the adapter's adn info.
        int enable = AdContextProvider.getAdContext().getSdkConfig().getIntConfig(adn.getRequestInfo().getSlotKey(), "rule_data_save_slot_enable", 1);
        return enable == 1;
    }

    private boolean isSlotQueryEnabled(@Nullable String slotKey) {
        // A record query without a slot key is always refused.
        if (StringUtils2.isEmpty(slotKey)) {
            return false;
        }
        int enable = AdContextProvider.getAdContext().getSdkConfig().getIntConfig(slotKey, "rule_data_query_slot_enable", 1);
        return enable == 1;
    }

    /**
     * The static accessors below let the anonymous listener and the Runnables reach private
     * members through an explicit instance.
     */
    public static int fetchPersistInterval(RuleDataManager ruleDataManager) {
        return ruleDataManager.getPersistMinInterval();
    }

    public static int getCachedPersistInterval(RuleDataManager ruleDataManager) {
        return ruleDataManager.persistIntervalMs;
    }

    /**
     * Returns the value it stored.
     */
    public static int setPersistInterval(RuleDataManager ruleDataManager, int persistIntervalMs) {
        ruleDataManager.persistIntervalMs = persistIntervalMs;
        return persistIntervalMs;
    }

    public static RuleFileStore getFileStore(RuleDataManager ruleDataManager) {
        return ruleDataManager.fileStore;
    }

    public static void loadAllData(RuleDataManager ruleDataManager) {
        ruleDataManager.loadAllData();
    }

    public static List getShowList(RuleDataManager ruleDataManager) {
        return ruleDataManager.showList;
    }

    public static List getClickList(RuleDataManager ruleDataManager) {
        return ruleDataManager.clickList;
    }

    /**
     * Static form of handleListData that forwards to the instance method with the same arguments.
     */
    public static void handleListData(RuleDataManager ruleDataManager, String type, List list, AdnAdapter adnAdapter) {
        ruleDataManager.handleListData(type, list, adnAdapter);
    }
}
