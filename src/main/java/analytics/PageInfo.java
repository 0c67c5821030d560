/*
 * Describes a page by its path and title and can render it as JSON.
 */
package analytics;

import org.json.JSONObject;

public interface PageInfo {
    JSONObject toJson();
    String path();
    String title();
}
