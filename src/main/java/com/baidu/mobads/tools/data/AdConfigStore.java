package com.baidu.mobads.tools.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.mobads.tools.adconfig.SelfCheckFragment;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The debug tool's storage: the ad-config switch, spinner picks and JSON ("bd_ad_config"), the
 * numbered switch stores (getPrefs: 100 the SDK's permissions, 102 debug), the SDK's own facts
 * (registerSdk) and log collection: lines logged while collecting are written to a file in
 * bd_tools_log when collection stops.
 */
public final class AdConfigStore {
    public static final int PREFS_PERMISSION = 100;
    private static final String CONFIG = "bd_ad_config";
    private static final AdConfigStore INSTANCE = new AdConfigStore();

    private Context context;
    private boolean collecting;
    private final List<String> collected = new ArrayList<>();
    private String appsId = "";
    private String sdkVersion = "";
    private boolean sdkInitialized;

    public static AdConfigStore getInstance() {
        return INSTANCE;
    }

    /** Called by the ad SDK when it starts: its app id and version. */
    public synchronized void registerSdk(Context context, String appsId, String version) {
        attach(context);
        this.appsId = appsId == null ? "" : appsId;
        this.sdkVersion = version == null ? "" : version;
        this.sdkInitialized = true;
    }

    private synchronized void attach(Context context) {
        if (context != null && this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    private SharedPreferences config(Context context) {
        attach(context);
        return context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
    }

    public int[] loadIntArray(Context context, String key) {
        String stored = config(context).getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(stored);
            int[] values = new int[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.getInt(i);
            }
            return values;
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveIntArray(Context context, int[] values, String key) {
        JSONArray array = new JSONArray();
        for (int v : values) {
            array.put(v);
        }
        config(context).edit().putString(key, array.toString()).apply();
    }

    public boolean isEnabled(Context context) {
        return config(context).getBoolean("ad_config_enabled", false);
    }

    public void setEnabled(Context context, boolean enabled) {
        config(context).edit().putBoolean("ad_config_enabled", enabled).apply();
    }

    public void saveJson(Context context, String json) {
        config(context).edit().putString("ad_config_json", json).apply();
    }

    public String getJson(Context context) {
        return config(context).getString("ad_config_json", null);
    }

    public SdkInfo getSdkInfo(Context context) {
        attach(context);
        SdkInfo info = new SdkInfo();
        info.model = Build.MODEL;
        info.sysId = Build.VERSION.RELEASE;
        info.packageName = context.getPackageName();
        info.imei = "";
        info.oaid = config(context).getString("oaid", "");
        info.appsId = appsId;
        info.version = sdkVersion;
        info.sdkVid = sdkVersion;
        info.initialized = sdkInitialized;
        return info;
    }

    public ToolsPreferences getPreferences() {
        return new ToolsPreferences(getPrefs(PREFS_PERMISSION));
    }

    public ToolsPreferences.Store getPrefs(int id) {
        return context == null ? null : new ToolsPreferences.Store(context, "bd_tools_prefs_" + id);
    }

    public void putValue(int id, String key, boolean value) {
        ToolsPreferences.Store store = getPrefs(id);
        if (store != null) {
            store.putBoolean(key, value);
        }
    }

    public synchronized boolean isCollecting() {
        return collecting;
    }

    /** Adds a line to the log being collected; ignored while not collecting. */
    public synchronized void log(String line) {
        if (collecting) {
            collected.add(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + line);
        }
    }

    public synchronized void setCollecting(boolean collecting) {
        if (this.collecting == collecting) {
            return;
        }
        if (collecting) {
            this.collecting = true;
            collected.clear();
            log("collect begin");
            return;
        }
        log("collect end");
        this.collecting = false;
        if (context == null) {
            return;
        }
        File dir = new File(SelfCheckFragment.getStorageDir(context), "bd_tools_log");
        dir.mkdirs();
        String name = "log_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".txt";
        try (FileWriter writer = new FileWriter(new File(dir, name))) {
            writer.write(TextUtils.join("\n", collected));
        } catch (IOException e) {
            e.printStackTrace();
        }
        collected.clear();
    }
}
