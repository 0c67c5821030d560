package ad.util;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.meltezo.adsdkgroup.model.AdAuthCustomerController;
import com.meltezo.adsdkgroup.model.task.AdConfig;
import com.qq.e.comm.managers.GDTAdSdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adbase.PrefsHelper;
import adcallback.AdCallback;
import adlog.AdLog;
import adrequest.GuiDispenseRequest;
import callback.TtInitCallback;

/**
 * The in-house ad SDK's entry: init keeps the app's context and key and installs the settings;
 * the networks are started with initTt/initGdt/initKs; updateProperty sets the user the SDK reports with.
 */
public final class AdSdk {
    public static final String SDK_VERSION = "1.0.0";
    private static final AdSdk INSTANCE = new AdSdk();
    private static final String KEY_VIDEO_DAY = "video_count_day";
    private static final String KEY_VIDEO_COUNT = "video_count";

    private Context context;
    private String accessKey;
    private UserProperty userProperty;
    private String gdtAppId;
    private String ttAppId;

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Application application, String accessKey, int appId, String appName,
                     boolean notSave, boolean agreed, AdAuthCustomerController controller) {
        this.context = context == null ? null : context.getApplicationContext();
        this.accessKey = accessKey;
        if (AdConfigData.getInstance().getConfig() == null) {
            AdConfigData.getInstance().setConfig(new AdConfig());
        }
        HitProperty.hit("AdData").put("ad_action", "sdk_init").put("extend1", appId).send();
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
        GDTAdSdk.init(context, appId);
    }

    /** No Kuaishou network is in the build: nothing to start. */
    public void initKs(String appId) {
    }

    public void initTt(String appId, TtInitCallback callback) {
        ttAppId = appId;
        TTAdSdk.init(context, appId, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                if (callback != null) callback.onTTInitCallback(true);
            }

            @Override
            public void fail(int code, String msg) {
                if (callback != null) {
                    callback.onTTInitCallback(false);
                    callback.onFailed(code + " " + msg);
                }
            }
        });
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private int videosToday() {
        return today().equals(PrefsHelper.getString(KEY_VIDEO_DAY, "")) ? PrefsHelper.getInt(KEY_VIDEO_COUNT, 0) : 0;
    }

    /** True while today's shown videos stay below the settings' limit (0: no limit). */
    public boolean hasVideoQuota() {
        AdConfig config = getConfig();
        return config == null || config.videoLimit <= 0 || videosToday() < config.videoLimit;
    }

    public void countVideoShow() {
        int count = videosToday() + 1;
        PrefsHelper.putString(KEY_VIDEO_DAY, today());
        PrefsHelper.putInt(KEY_VIDEO_COUNT, count);
    }

    /** Reports the device and user identity; answers with what was sent. */
    public void requestGuiDispense(GuiDispenseRequest request, AdCallback callback) {
        String body = request.toJson().toString();
        HitProperty.hit("AdData").put("ad_action", "gui_dispense").put("extend1", body).send();
        if (callback != null) {
            callback.onSuccess(body);
        }
    }
}
