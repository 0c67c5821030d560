/* Stand-in for the Sensors analytics SDK (SensorsDataAPI): track() queues the event with a copy of
 * its properties, flush() marks the queue as uploaded; nothing leaves the device. */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SensorsDataAPI {

    /** One tracked event. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static SensorsDataAPI instance;

    private final List<Event> queued = new ArrayList<>();
    private final List<Event> flushed = new ArrayList<>();

    private SensorsDataAPI() {
    }

    public static synchronized SensorsDataAPI sharedInstance(Context context) {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject copy;
        try {
            copy = properties == null ? new JSONObject() : new JSONObject(properties.toString());
        } catch (JSONException e) {
            copy = new JSONObject();
        }
        queued.add(new Event(eventName, copy));
    }

    public synchronized void flush() {
        flushed.addAll(queued);
        queued.clear();
    }

    /** Every event tracked so far (queued or flushed), oldest first. */
    public synchronized List<Event> trackedEvents() {
        List<Event> all = new ArrayList<>(flushed);
        all.addAll(queued);
        return all;
    }
}
