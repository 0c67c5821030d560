/*
 * Listener notified with an event name and its JSON parameters.
 */
package analytics;

import org.json.JSONObject;

public interface EventV3Listener {
    void onEventV3(String event, JSONObject params);
}
