/*
 * Callback that receives a JSON response together with a caller-supplied tag object.
 */
package app.ad;

import org.json.JSONObject;

public interface JsonCallback {

  void onResponse(Object tag, JSONObject jsonResponse);

}
