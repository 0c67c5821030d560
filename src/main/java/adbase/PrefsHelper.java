/*
 * Static get and put helpers over one private preferences file, looked up through the ad SDK's
 * context on every call, so they start working once AdSdk.init sets that context. Until then, gets
 * return the caller's default and puts are dropped silently.
 */
package adbase;

import android.content.Context;
import android.content.SharedPreferences;

import ad.util.AdSdk;

/**
 * The ad SDK's own preferences ("ad_sdk"); reads give the default before the SDK has a context.
 */
public final class PrefsHelper {
    private static final String NAME = "ad_sdk";

    private PrefsHelper() {
    }

    /**
     * Not cached, so a context set after class load is picked up by the next call.
     */
    private static SharedPreferences prefs() {
        Context context = AdSdk.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        SharedPreferences prefs = prefs();
        return prefs == null ? def : prefs.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a following get sees the new value.
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static int getInt(String key, int def) {
        SharedPreferences prefs = prefs();
        return prefs == null ? def : prefs.getInt(key, def);
    }

    public static String getString(String key, String def) {
        SharedPreferences prefs = prefs();
        return prefs == null ? def : prefs.getString(key, def);
    }

    public static void putInt(String key, int value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
