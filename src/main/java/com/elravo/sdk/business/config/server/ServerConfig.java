/*
 * Keeps the SDK's server settings in two concurrent maps: one for global values and one keyed by
 * slot, where adn-level entries share the slot map under a composite key. Reads go adn, then slot,
 * then global, then the caller's default, and the int reads convert both numbers and numeric text.
 * Every set, a removal by null included, goes to the listeners whose key list holds that key,
 * whatever the slot.
 */
package com.elravo.sdk.business.config.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Server-side settings of the ad SDK: global values, values per slot (falling back to the global
 * value) and values per slot and adn (falling back to the slot value). Setting a value tells the
 * listeners registered for its key.
 */
public class ServerConfig {

    private static final String STRUCT_POLICY_KEY = "noah_walleinfo_policy";
    private static final String REPEAT_FREQUENCY_KEY = "noah_repeatedad_frequency";

    private final Map<String, Object> globalValues = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> slotValues = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so a listener can register during a notification loop without disturbing it.
     */
    private final List<ConfigChangeListener> listeners = new CopyOnWriteArrayList<>();

    public abstract static class ConfigChangeListener {
        /**
         * notifyChanged compares these by exact string equality, so a listener built with no keys
         * is never called.
         */
        private final List<String> keys;

        public ConfigChangeListener(String... keys) {
            this.keys = Arrays.asList(keys);
        }

        public abstract void onConfigChanged(String key, Object newValue);
    }

    public void registerConfigListener(@NonNull ConfigChangeListener listener) {
        listeners.add(listener);
    }

    public void setConfig(@NonNull String key, @Nullable Object value) {
        put(globalValues, key, value);
        notifyChanged(key, value);
    }

    public void setSlotConfig(@NonNull String slotKey, @NonNull String key, @Nullable Object value) {
        // A slot's map is made on its first write, so reads for a slot never written fall straight
        // through to the global value.
        Map<String, Object> values = slotValues.get(slotKey);
        if (values == null) {
            values = new ConcurrentHashMap<>();
            slotValues.put(slotKey, values);
        }
        put(values, key, value);
        // Listeners get only the key and the value, not the slot, so they can't tell which slot
        // changed.
        notifyChanged(key, value);
    }

    public void setAdnConfig(@NonNull String slotKey, int adnId, @NonNull String key, @Nullable Object value) {
        // Adn values live in the slot map under slotKey#adnId; for example, slot "feed" and adn 5
        // give "feed#5".
        setSlotConfig(slotKey + "#" + adnId, key, value);
    }

    public int getIntConfig(String key, int defaultValue) {
        return toInt(globalValues.get(key), defaultValue);
    }

    public int getIntConfig(String slotKey, String key, int defaultValue) {
        return toInt(find(slotKey, key), defaultValue);
    }

    public String getStringConfig(String key, String defaultValue) {
        Object value = globalValues.get(key);
        // Non-string values come back through String.valueOf; for example, an Integer 30 comes
        // back as "30".
        return value != null ? String.valueOf(value) : defaultValue;
    }

    public String getStringConfig(String slotKey, String key, String defaultValue) {
        Object value = find(slotKey, key);
        return value != null ? String.valueOf(value) : defaultValue;
    }

    public String getAdnStringConfig(String slotKey, int adnId, String key, String defaultValue) {
        Map<String, Object> adnValues = slotValues.get(slotKey + "#" + adnId);
        Object value = adnValues != null ? adnValues.get(key) : null;
        // Falling back to getStringConfig makes the order adn entry, slot entry, global entry,
        // then defaultValue.
        return value != null ? String.valueOf(value) : getStringConfig(slotKey, key, defaultValue);
    }

    /**
     * The slot's ad-info policy list (JSON array text), or "" when none is set.
     */
    public String getStructPolicy(String slotKey) {
        return getStringConfig(slotKey, STRUCT_POLICY_KEY, "");
    }

    /**
     * The slot's repeat frequency rule, JSON {"interval": seconds, "limit": count}, or "".
     */
    public String getRepeatAdFrequency(String slotKey) {
        return getStringConfig(slotKey, REPEAT_FREQUENCY_KEY, "");
    }

    @Nullable
    private Object find(String slotKey, String key) {
        // A null slot key skips the slot map and reads only the global value.
        Map<String, Object> values = slotKey != null ? slotValues.get(slotKey) : null;
        Object value = values != null ? values.get(key) : null;
        return value != null ? value : globalValues.get(key);
    }

    private static void put(Map<String, Object> values, String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    private void notifyChanged(String key, Object value) {
        for (ConfigChangeListener listener : listeners) {
            if (listener.keys.contains(key)) {
                listener.onConfigChanged(key, value);
            }
        }
    }

    private static int toInt(Object value, int defaultValue) {
        // Number values are narrowed with intValue, so 2.9 gives 2. Other values are parsed as
        // trimmed text, so " 7 " gives 7 and "abc" gives the default.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }
}
