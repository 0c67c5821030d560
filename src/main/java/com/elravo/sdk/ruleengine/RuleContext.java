package com.elravo.sdk.ruleengine;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The values a rule runs with (the caller's params, e.g. "slot_key"); names a rule reads that no
 * scope defines are looked up here.
 */
class RuleContext {

    private final Map<String, Object> values = new LinkedHashMap<>();

    RuleContext(@Nullable JSONObject params) {
        if (params != null) {
            values.putAll(toMap(params));
        }
    }

    /**
     * (found, value); a value present as null is (true, null).
     */
    @NonNull
    public Pair<Boolean, Object> getContextValue(@NonNull String name) {
        if (values.containsKey(name)) {
            return new Pair<>(true, values.get(name));
        }
        return new Pair<>(false, null);
    }

    static Object fromJson(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.opt(i)));
            }
            return list;
        }
        return value;
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, fromJson(json.opt(key)));
        }
        return map;
    }
}
