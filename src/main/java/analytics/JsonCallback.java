/*
 * Single-method callback that receives one JSON object.
 */
package analytics;

import org.json.JSONObject;

public interface JsonCallback {
    void onJson(JSONObject json);
}
