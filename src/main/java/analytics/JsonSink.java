/*
 * Receiver with three separate entry points, each taking a JSON object.
 */
package analytics;

import org.json.JSONObject;

public interface JsonSink {
    void onPrimary(JSONObject json);
    void onSecondary(JSONObject json);
    void onTertiary(JSONObject json);
}
