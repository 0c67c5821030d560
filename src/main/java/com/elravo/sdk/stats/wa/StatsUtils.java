/*
 * Helpers for stats payloads: one builds a flat string map for an ad slot, the other merges one
 * JSON object into another key by key.
 */
package com.elravo.sdk.stats.wa;

import androidx.annotation.NonNull;

import com.elravo.sdk.business.engine.AdSlotContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StatsUtils {

    /**
     * The values reported with a slot's stats: the request's extra stats info plus the slot and
     * app keys.
     */
    @NonNull
    public static Map<String, String> getStatsData(@NonNull AdSlotContext adSlotContext) {
        // The request's map is copied, so adding keys leaves it unchanged. slot_key and app_key
        // are put last, so they replace extra entries of the same name.
        Map<String, String> data = new HashMap<>(adSlotContext.getRequestInfo().extraRequestInfoForStats);
        data.put("slot_key", adSlotContext.getSlotKey());
        data.put("app_key", adSlotContext.getAppKey());
        return data;
    }

    /**
     * Copies every key of source into target, replacing same-named values.
     */
    public static void mergeJson(@NonNull JSONObject target, @NonNull JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // opt hands over the value itself, so nested objects and arrays are shared, not
                // copied. A put that throws skips only that key.
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
