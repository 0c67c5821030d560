package com.baidu.mobads.tools.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One of the ad SDK's switch stores (data), e.g. the permissions the SDK may use
 * ("permission_location", "permission_app_list", "permission_read_phone_state",
 * "permission_storage"); an unset switch reads false.
 */
public final class ToolsPreferences {
    public final Store data;

    ToolsPreferences(Store data) {
        this.data = data;
    }

    public boolean isExternalStorageAllowed() {
        return data.getBoolean("permission_storage");
    }

    public static final class Store {
        private final SharedPreferences prefs;

        Store(Context context, String name) {
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public boolean getBoolean(String key) {
            return prefs.getBoolean(key, false);
        }

        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
