package com.meltezo.adsdkgroup.hit;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ad.util.AdSdk;
import adlog.AdLog;

/**
 * One ad SDK event: hit(name), put(key, value)..., send(). Sent events get the user's id and
 * product, are logged and kept in the SDK's event queue (the newest MAX_QUEUE) for upload.
 */
public class HitProperty {
    public static final int MAX_QUEUE = 200;
    private static final List<HitProperty> queue = new ArrayList<>();

    public final String name;
    public final JSONObject properties = new JSONObject();

    private HitProperty(String name) {
        this.name = name;
    }

    public static HitProperty hit(String name) {
        return new HitProperty(name);
    }

    public HitProperty put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            AdLog.error("adSdk hit put", e);
        }
        return this;
    }

    public void send() {
        UserProperty user = AdSdk.getInstance().getUserProperty();
        if (user != null) {
            if (!properties.has("user_id")) {
                put("user_id", user.getUserid());
            }
            if (!properties.has("product")) {
                put("product", user.getProduct());
            }
        }
        AdLog.log("adSdk hit " + name + " " + properties);
        synchronized (queue) {
            queue.add(this);
            if (queue.size() > MAX_QUEUE) {
                queue.remove(0);
            }
        }
    }

    /**
     * The queued events, oldest first.
     */
    public static List<HitProperty> queued() {
        synchronized (queue) {
            return new ArrayList<>(queue);
        }
    }
}
