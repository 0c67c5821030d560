/*
 * Builds one analytics event as a JSON object and sends it. hit() starts the event, put() calls
 * add properties and return the same object for chaining, and send() completes it from the user
 * set on AdSdk. send() then logs the event and passes it to the Sensors Data tracker, which it
 * gets with the SDK's context.
 */
package com.meltezo.adsdkgroup.hit;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import ad.util.AdSdk;
import adlog.AdLog;

/**
 * One ad SDK event: hit(name), put(key, value)..., send(). Sent events get the user's id and
 * product, are logged and tracked through the analytics SDK, where the app's events go.
 */
public class HitProperty {

    public final String name;
    public final JSONObject properties = new JSONObject();

    private HitProperty(String name) {
        this.name = name;
    }

    public static HitProperty hit(String name) {
        return new HitProperty(name);
    }

    /**
     * JSONObject.put throws for keys it rejects and for non-finite numbers; the failure is logged,
     * that pair is skipped and the chain goes on.
     */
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
            // Values the caller already put win, because the user's id and product are only added
            // when the key is absent. Without a user set, the event goes out without them.
            if (!properties.has("user_id")) {
                put("user_id", user.getUserid());
            }
            if (!properties.has("product")) {
                put("product", user.getProduct());
            }
        }
        AdLog.log("adSdk hit " + name + " " + properties);
        // Calling send() again re-sends the same properties; user_id and product are not added
        // twice because they are now present.
        SensorsDataAPI.sharedInstance(AdSdk.getInstance().getContext()).track(name, properties);
    }
}
