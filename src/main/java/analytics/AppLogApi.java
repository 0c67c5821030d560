/*
 * Contract for an analytics client that is set up with init and then reports events with optional
 * JSON parameters. It also sets profile properties, headers and options, registers callbacks, and
 * exposes identifiers through getters such as getDid, getSsid and getSessionId.
 */
package analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

import org.json.JSONObject;

public interface AppLogApi {
    JsonCallback getConfig();
    Context getContext();
    String getDid();
    String getSdkVersion();
    String getAbTestVersions();
    String getSsid();

    /**
     * Takes the Context and the AppConfig whose fields carry this instance's settings.
     */
    void init(Context context, AppConfig config);

    Object getOption(String key, Object defaultValue);

    boolean isInitialized();

    void setCustomHeaders(HashMap headers);

    void setUserId(String userId);

    void setResultCallback(ResultHandler handler);

    /**
     * The event name must not be null, and the overload below adds JSON parameters.
     */
    void onEventV3(@NonNull String event);

    void onEventV3(String event, JSONObject params);

    void setHeader(JSONObject header);

    void profileSet(JSONObject properties);

    void profileSetOnce(JSONObject properties);

    void profileUnset(String key);

    void setReportCallback(ReportCallback callback);

    void setEnabled(boolean enabled);

    String getClientToken();

    String getSecret();

    void setJsonCallback(JsonCallback callback);

    void setOption(String key, Object value);

    boolean isStarted();

    void setExtraHeader(JSONObject header);

    void setUuid(String uuid);

    JSONObject getHeaderInfo();

    String getAppId();

    String getDeepLinkUrl();

    void setServerUrl(String url);

    String getServerUrl();

    String getLaunchId();

    String getSessionId();
}
