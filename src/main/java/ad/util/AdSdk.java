/*
 * A single process-wide instance holds the app context, access key and controller that the
 * settings and every network init rely on. init must run first: it sets the context that
 * PrefsHelper reads through getInstance(), installs the saved settings if none are loaded, then
 * refreshes them from the backend on a daemon thread. Each network init passes the same controller
 * on to its vendor SDK. A per-day video counter, kept in the SDK's own preferences, backs
 * hasVideoQuota and countVideoShow.
 */
package ad.util;

import android.app.Application;
import android.content.Context;

import com.bradero.zgde.helper.RetrofitHelper;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.meltezo.adsdkgroup.model.AdAuthCustomerController;
import com.meltezo.adsdkgroup.model.task.AdConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import adbase.PrefsHelper;
import adcallback.AdCallback;
import adlog.AdLog;
import adrequest.GuiDispenseRequest;
import callback.TtInitCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The in-house ad SDK's entry: init keeps the app's context, key and controller, installs the
 * settings kept from an earlier start and fetches the app's settings from the SDK's backend
 * (kept for the next start unless notSave); the networks are started with initTt/initGdt/initKs,
 * each given the app's controller; updateProperty sets the user the SDK reports with.
 */
public final class AdSdk {
    public static final String SDK_VERSION = "1.0.0";
    private static final AdSdk INSTANCE = new AdSdk();
    /**
     * The video count is valid only for the day stored beside it as yyyy-MM-dd text, and a count
     * under an older day reads as zero.
     */
    private static final String KEY_VIDEO_DAY = "video_count_day";
    private static final String KEY_VIDEO_COUNT = "video_count";
    /**
     * Holds the JSON of the last fetched data object, which the next init reads back.
     */
    private static final String KEY_CONFIG = "ad_config";
    /** The SDK's backend: an app's settings (appId, the accessKey header). */
    public static final String CONFIG_URL = "https://ad-api.example/adsdk/config";

    /**
     * Application context and the source of PrefsHelper's preferences; while it is null,
     * preference reads give their defaults and writes are dropped.
     */
    private Context context;
    private String accessKey;
    private UserProperty userProperty;
    private String gdtAppId;
    private String ttAppId;
    private AdAuthCustomerController controller;

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Application application, String accessKey, int appId, String appName,
                     boolean notSave, boolean agreed, AdAuthCustomerController controller) {
        // Must be set before the preferences are read below, because PrefsHelper finds them
        // through this field; the application context outlives any Activity passed in.
        this.context = context == null ? null : context.getApplicationContext();
        this.accessKey = accessKey;
        this.controller = controller;
        // Runs only when no settings are loaded yet, so a second init keeps the current ones; an
        // empty saved text installs a default AdConfig.
        if (getConfig() == null) {
            String saved = PrefsHelper.getString(KEY_CONFIG, "");
            AdConfigData.getInstance().setConfig(saved.isEmpty() ? new AdConfig() : new Gson().fromJson(saved, AdConfig.class));
        }
        // Returns at once, and the settings installed above serve until the fetch succeeds.
        fetchConfig(appId, notSave);
        HitProperty.hit("AdData").put("ad_action", "sdk_init").put("extend1", appId).send();
    }

    /** Asks the SDK's backend for the app's settings on a worker thread and installs them. */
    private void fetchConfig(int appId, boolean notSave) {
        // The app id goes in the query, so appId 1024 adds ?appId=1024; a null key is sent as an
        // empty header because OkHttp's header() takes no null value.
        Request request = new Request.Builder()
                .url(RetrofitHelper.INSTANCE.pointed(CONFIG_URL) + "?appId=" + appId)
                .header("accessKey", accessKey == null ? "" : accessKey).build();
        Thread thread = new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // The body is parsed before the status is checked, so a non-JSON answer of any
                // status throws into the catch below.
                JSONObject data = new JSONObject(response.body().string()).optJSONObject("data");
                // A non-2xx status or a body without a data object leaves the settings already in
                // place.
                if (!response.isSuccessful() || data == null) {
                    AdLog.log("adSdk config refused " + response.code());
                    return;
                }
                // With notSave the new settings last only for this run, and the next start reads
                // whatever was saved before.
                if (!notSave) {
                    PrefsHelper.putString(KEY_CONFIG, data.toString());
                }
                AdConfigData.getInstance().setConfig(new Gson().fromJson(data.toString(), AdConfig.class));
            } catch (Exception e) {
                AdLog.error("adSdk config", e);
            }
        }, "ad-sdk-config");
        // Marked daemon so a slow request doesn't hold the process open.
        thread.setDaemon(true);
        thread.start();
    }

    public void setDebugMode(boolean debug) {
        AdLog.isDebug = debug;
    }

    public void updateProperty(UserProperty property) {
        this.userProperty = property;
    }

    public UserProperty getUserProperty() {
        return userProperty;
    }

    public Context getContext() {
        return context;
    }

    public String getAccessKey() {
        return accessKey;
    }

    /**
     * Only requests built after this call carry the new key.
     */
    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    /** The SDK's settings; null until init. */
    public AdConfig getConfig() {
        return AdConfigData.getInstance().getConfig();
    }

    public String getSdkVersion() {
        return SDK_VERSION;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public void initGdt(String appId) {
        gdtAppId = appId;
        // Without a controller the vendor's own privacy defaults stand. With one, the settings are
        // applied before GDTAdSdk.init, so they are in place when it starts.
        if (controller != null) {
            GlobalSetting.setEnableCollectAppInstallStatus(controller.alist());
            Map<String, Boolean> privacy = new HashMap<>();
            privacy.put("mac_address", controller.isCanUseWifiState());
            privacy.put("device_id", controller.isCanUsePhoneState());
            GlobalSetting.setAgreeReadPrivacyInfo(privacy);
        }
        GDTAdSdk.init(context, appId);
    }

    /** No Kuaishou network is in the build: nothing to start. */
    public void initKs(String appId) {
    }

    public void initTt(String appId, TtInitCallback callback) {
        ttAppId = appId;
        // The same controller, possibly null, is handed to the TT SDK as its custom controller.
        TTAdConfig config = new TTAdConfig.Builder().appId(appId).customController(controller).build();
        TTAdSdk.init(context, config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                if (callback != null) callback.onTTInitCallback(true);
            }

            @Override
            public void fail(int code, String msg) {
                // A failure reports false and then the code and message joined by a space, so 4000
                // and timeout give 4000 timeout; with no callback the result is dropped.
                if (callback != null) {
                    callback.onTTInitCallback(false);
                    callback.onFailed(code + " " + msg);
                }
            }
        });
    }

    private static String today() {
        // Locale.US keeps the digits ASCII on any device, and the default time zone makes the day
        // roll over at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private int videosToday() {
        // A stored day other than today counts as zero, so the counter resets with no scheduled
        // job.
        return today().equals(PrefsHelper.getString(KEY_VIDEO_DAY, "")) ? PrefsHelper.getInt(KEY_VIDEO_COUNT, 0) : 0;
    }

    /** True while today's shown videos stay below the settings' limit (0: no limit). */
    public boolean hasVideoQuota() {
        AdConfig config = getConfig();
        // No settings, or a limit of 0 or less, always allows. With a limit of 3, counts 0 to 2
        // allow and 3 refuses.
        return config == null || config.videoLimit <= 0 || videosToday() < config.videoLimit;
    }

    public void countVideoShow() {
        // On a new day videosToday gives 0, so the first show of the day stores 1; before init
        // nothing is stored.
        int count = videosToday() + 1;
        PrefsHelper.putString(KEY_VIDEO_DAY, today());
        PrefsHelper.putInt(KEY_VIDEO_COUNT, count);
    }

    /** Reports the device and user identity; answers with what was sent. */
    public void requestGuiDispense(GuiDispenseRequest request, AdCallback callback) {
        // The request's JSON text goes out as the extend1 field of an AdData hit, and onFail is
        // not called on this path.
        String body = request.toJson().toString();
        HitProperty.hit("AdData").put("ad_action", "gui_dispense").put("extend1", body).send();
        if (callback != null) {
            callback.onSuccess(body);
        }
    }
}
