/*
 * Holds the settings for one analytics instance, identified by the final appId with appName
 * alongside. The constructor seeds most flags and limits with defaults, and every field it skips
 * starts at false, zero or null until assigned. Fields are public, so callers can change them
 * either through setters or by direct writes, and many have no setter here. Some setters return
 * this for chaining and others return void, so a chain stops at a void setter. getDatabaseName is
 * the one getter that derives a value when its field is unset.
 */
package analytics;

import android.accounts.Account;
import android.text.TextUtils;

import com.bytedance.applog.DynamicValueCallback;
import com.bytedance.applog.store.kv.KVStoreConfig;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import core.ConfigValidator;
import core.EventFilter;
import core.TextUtil;
import security.Encryptor;
import storage.StorageConfig;

public class AppConfig {
    /**
     * Fields from here through account get no value in the constructor, so each starts at false,
     * zero or null.
     */
    public boolean bulkUpload;
    public Encryptor encryptor;
    public boolean profileEnabled;
    public String databaseName;
    public String hostName;
    public List pathPatterns;
    public String uuid;
    public boolean encryptEnabled;
    public String appVersion;
    public String channel;
    public String versionName;
    public ErrorCallback errorCallback;
    public String appKey;
    public String bundleId;
    public boolean offlineMode;
    public boolean logEnabled;
    public String deviceModel;
    public boolean sampling;
    public String pushToken;
    public Region region;
    public String userAgent;
    public String processName;
    public int mode;
    public int maxBatch;
    public int flushInterval;
    public SSLSocketFactory sslSocketFactory;
    public String osVersion;
    public String brand;
    public Map customHeaders;
    public Account account;
    /**
     * Fields from here on are assigned in the constructor, and the values it gives are the
     * defaults a new config carries.
     */
    public boolean sendEnabled;
    public boolean reportOnCrash;
    public int retryCount;
    public boolean sendImmediately;
    public boolean dryRun;
    public boolean reportOnBackground;
    public boolean compress;
    public boolean cacheEnabled;
    public boolean batchSend;
    public boolean autoFlush;
    public boolean encrypted;
    public boolean locationEnabled;
    public boolean forceHttps;
    public boolean gzip;
    public boolean allowDuplicates;
    public boolean autoTrack;
    public String overrideUrl;
    public String overrideDomain;
    public boolean cacheOnFail;
    public boolean launchTime;
    public boolean remoteConfig;
    public boolean keepAlive;
    public boolean checkCert;
    public boolean abTestEnabled;
    public boolean eventReportEnabled;
    public boolean autoStart;
    public boolean trackAppLaunch;
    public boolean dedupEvents;
    public boolean strictMode;
    public boolean reportOnExit;
    public int logLevel;
    public boolean uploadOnLaunch;
    public boolean debugLogs;
    public int batchSize;
    public int retryInterval;
    public Map extraParams;
    public DynamicValueCallback dynamicValueCallback;
    public boolean autoClean;
    public boolean profileSignInUpdateAllowed;
    public boolean eventValidation;
    public boolean crashHandlerEnabled;
    /**
     * The reference is final, so the set object is fixed for the config's life, but its contents
     * stay mutable and getBlockedEvents hands out this same set.
     */
    public final Set blockedEvents;
    public KVStoreConfig kvConfig;
    /**
     * This is separate from dynamicValueCallback: setValueListener and getValueListener read and
     * write only this field.
     */
    public DynamicValueCallback valueListener;
    /**
     * This is the only final identity field, and getDatabaseName builds its fallback name from it.
     */
    public final String appId;
    public String appName;

    /**
     * appId and appName are stored as given with no check, so a null or empty appId reaches
     * getDatabaseName unchanged.
     */
    public AppConfig(String appId, String appName) {
        this.sendEnabled = true;
        this.reportOnCrash = false;
        this.retryCount = 0;
        this.sendImmediately = true;
        this.dryRun = false;
        this.reportOnBackground = true;
        this.compress = true;
        this.cacheEnabled = true;
        this.batchSend = true;
        this.autoFlush = true;
        this.encrypted = false;
        this.locationEnabled = false;
        this.forceHttps = false;
        this.gzip = false;
        this.allowDuplicates = false;
        this.autoTrack = true;
        this.overrideUrl = null;
        this.overrideDomain = null;
        this.cacheOnFail = true;
        this.launchTime = false;
        this.remoteConfig = false;
        this.keepAlive = true;
        this.checkCert = true;
        this.abTestEnabled = true;
        this.eventReportEnabled = false;
        this.autoStart = false;
        this.trackAppLaunch = false;
        this.dedupEvents = false;
        this.strictMode = false;
        this.reportOnExit = true;
        this.logLevel = 6;
        this.uploadOnLaunch = true;
        this.debugLogs = false;
        this.batchSize = 2000;
        this.retryInterval = 0;
        this.extraParams = null;
        this.dynamicValueCallback = null;
        this.autoClean = true;
        this.profileSignInUpdateAllowed = true;
        this.eventValidation = true;
        this.crashHandlerEnabled = true;
        // The set starts empty with an initial capacity of 4 and grows as entries are added.
        this.blockedEvents = new HashSet<>(4);
        this.kvConfig = KVStoreConfig.DEFAULT_CONFIG;
        this.valueListener = null;
        this.appId = appId;
        this.appName = appName;
    }

    public Encryptor getEncryptor() {
        return this.encryptor;
    }

    public boolean isProfileEnabled() {
        return this.profileEnabled;
    }

    public boolean isSampling() {
        return this.sampling;
    }

    public boolean isCacheOnFail() {
        return this.cacheOnFail;
    }

    public NetworkConfig getNetworkConfig() {
        return null;
    }

    public void setAbTestEnabled(boolean enabled) {
        this.abTestEnabled = enabled;
    }

    public EventFilter getEventFilter() {
        return null;
    }

    /**
     * Returns this so calls can chain, for example new AppConfig(id,
     * name).setSendEnabled(false).setRetryCount(3).
     */
    public AppConfig setSendEnabled(boolean enabled) {
        this.sendEnabled = enabled;
        return this;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public void setReportOnBackground(boolean enabled) {
        this.reportOnBackground = enabled;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setValueListener(DynamicValueCallback listener) {
        this.valueListener = listener;
    }

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public AppConfig setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
        return this;
    }

    public StringProvider getTokenProvider() {
        return null;
    }

    public AppConfig setAutoFlush(boolean enabled) {
        this.autoFlush = enabled;
        return this;
    }

    public String getHostName() {
        return this.hostName;
    }

    public AppConfig setForceHttps(boolean enabled) {
        this.forceHttps = enabled;
        return this;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return this.sslSocketFactory;
    }

    /**
     * The callback is stored as given, so passing null clears any earlier callback.
     */
    public AppConfig setErrorCallback(ErrorCallback callback) {
        this.errorCallback = callback;
        return this;
    }

    public int getRetryInterval() {
        return this.retryInterval;
    }

    /**
     * Validation runs before the flag changes, so ConfigValidator sees the previous trackAppLaunch
     * value. If validate throws, the flag keeps its old value.
     */
    public void setTrackAppLaunch(boolean enabled) {
        ConfigValidator.validate(this);
        this.trackAppLaunch = enabled;
    }

    public String getProcessName() {
        return this.processName;
    }

    public void setCheckCert(boolean enabled) {
        this.checkCert = enabled;
    }

    /**
     * There is no setter here, so this stays 0 unless maxBatch is assigned directly. It is
     * separate from batchSize, which defaults to 2000.
     */
    public int getMaxBatch() {
        return this.maxBatch;
    }

    /**
     * The count is stored as given with no range check, so a negative value is kept as it is.
     */
    public AppConfig setRetryCount(int count) {
        this.retryCount = count;
        return this;
    }

    public Region getRegion() {
        return this.region;
    }

    /**
     * A null or empty name is ignored and the current hostName stays. For example, setHostName("")
     * after an earlier non-empty name leaves that name in place, and the method still returns
     * this.
     */
    public AppConfig setHostName(String name) {
        if (!TextUtils.isEmpty(name)) {
            this.hostName = name;
        }
        return this;
    }

    public String getOverrideUrl() {
        return this.overrideUrl;
    }

    /**
     * Replaces region with whatever Region.fromIndex returns for the index, so the result for any
     * index depends on RegionPresets.
     */
    public AppConfig setRegion(int index) {
        this.region = Region.fromIndex(index);
        return this;
    }

    public String getOverrideDomain() {
        return this.overrideDomain;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public int getMode() {
        return this.mode;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getBrand() {
        return this.brand;
    }

    public boolean isDryRun() {
        return this.dryRun;
    }

    public boolean isAbTestEnabled() {
        return this.abTestEnabled;
    }

    public boolean isSendImmediately() {
        return this.sendImmediately;
    }

    public boolean isReportOnBackground() {
        return this.reportOnBackground;
    }

    public boolean isRemoteConfig() {
        return this.remoteConfig;
    }

    public boolean isAutoTrack() {
        return this.autoTrack;
    }

    public boolean isSendEnabled() {
        return this.sendEnabled;
    }

    public boolean isBulkUpload() {
        return this.bulkUpload;
    }

    public Account getAccount() {
        return this.account;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public String getAppId() {
        return this.appId;
    }

    public boolean isAllowDuplicates() {
        return this.allowDuplicates;
    }

    public String getBundleId() {
        return this.bundleId;
    }

    public boolean isEncryptEnabled() {
        return this.encryptEnabled;
    }

    public boolean isOfflineMode() {
        return this.offlineMode;
    }

    public boolean isEventReportEnabled() {
        return this.eventReportEnabled;
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean isDebugLogs() {
        return this.debugLogs;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public boolean isGzip() {
        return this.gzip;
    }

    /**
     * The constructor sets this to 6, and no setter here changes it, so only a direct field write
     * does.
     */
    public int getLogLevel() {
        return this.logLevel;
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public String getAppName() {
        return this.appName;
    }

    public boolean isLocationEnabled() {
        return this.locationEnabled;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public boolean isCompress() {
        return this.compress;
    }

    public Map getCustomHeaders() {
        return this.customHeaders;
    }

    public boolean isLaunchTime() {
        return this.launchTime;
    }

    public DynamicValueCallback getValueListener() {
        return this.valueListener;
    }

    public boolean isAutoClean() {
        return this.autoClean;
    }

    public String getDatabaseName() {
        if (TextUtils.isEmpty(this.databaseName)) {
            return TextUtil.normalize(this.appId) + "@bd_tea_agent.db";
        }
        return this.databaseName;
    }

    public boolean isAutoFlush() {
        return this.autoFlush;
    }

    public StorageConfig getStorageConfig() {
        return null;
    }

    public boolean isCrashHandlerEnabled() {
        return this.crashHandlerEnabled;
    }

    public int getBatchSize() {
        return this.batchSize;
    }

    public boolean isForceHttps() {
        return this.forceHttps;
    }

    public String getChannel() {
        return this.channel;
    }

    public boolean isBatchSend() {
        return this.batchSend;
    }

    public List getPathPatterns() {
        return this.pathPatterns;
    }

    public boolean isKeepAlive() {
        return this.keepAlive;
    }

    /**
     * The constructor sets this to null. setValueListener writes a different field, so it never
     * changes this one.
     */
    public DynamicValueCallback getDynamicValueCallback() {
        return this.dynamicValueCallback;
    }

    public boolean isUploadOnLaunch() {
        return this.uploadOnLaunch;
    }

    public Map getExtraParams() {
        return this.extraParams;
    }

    public boolean isTrackAppLaunch() {
        return this.trackAppLaunch;
    }

    public Plugin getPlugin() {
        return null;
    }

    public boolean isCheckCert() {
        return this.checkCert;
    }

    public KVStoreConfig getKvConfig() {
        return this.kvConfig;
    }

    public boolean isReportOnExit() {
        return this.reportOnExit;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public boolean isEventValidation() {
        return this.eventValidation;
    }

    /**
     * Returns the live set rather than a copy, so adding to it changes this config's blocked
     * events directly.
     */
    public Set getBlockedEvents() {
        return this.blockedEvents;
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }

    public boolean isReportOnCrash() {
        return this.reportOnCrash;
    }

    public boolean isStrictMode() {
        return this.strictMode;
    }

    public ErrorCallback getErrorCallback() {
        return this.errorCallback;
    }

    public boolean isDedupEvents() {
        return this.dedupEvents;
    }

    /**
     * There is no setter here, so this stays 0 unless flushInterval is assigned directly.
     */
    public int getFlushInterval() {
        return this.flushInterval;
    }

    public boolean isProfileSignInUpdateAllowed() {
        return this.profileSignInUpdateAllowed;
    }

    /**
     * An empty interface that declares no methods.
     */
    public interface Plugin {

    }

}
