/*
 * Reports send progress: start and error notices keyed by id, and success flags with JSON or
 * string details for sends, batches and flushes.
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

public interface ReportCallback {
    void onReportStart(String id, String type, String message);

    void onReportError(String id, String message);

    void onSendResult(boolean success, JSONObject result);

    /**
     * Declared to throw JSONException, so callers must handle it.
     */
    void onBatchResult(boolean success, String id, String type, String code,
                       String message, String url, String extra) throws JSONException;

    void onFlushResult(boolean success, JSONObject result);
}
