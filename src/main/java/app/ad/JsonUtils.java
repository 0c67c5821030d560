/*
 * Static helpers for org.json that never throw to the caller. Copying and merging print any error
 * and return whatever was built so far, and parsing returns null on bad input.
 */
package app.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class JsonUtils {
    @NonNull
    public static final JSONObject copyJson(@NonNull JSONObject src) {
        JSONObject dest;
        dest = new JSONObject();

        try {
            Iterator<?> keys = src.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                dest.put(key, src.opt(key));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return dest;
    }

    @Nullable
    public static final JSONObject parseObject(@NonNull String json) {
        JSONObject obj = null;

        try {
            obj = new JSONObject(json);
        } catch (Exception e) {

        }

        return obj;
    }

    @Nullable
    public static final JSONArray parseArray(@NonNull String arr) {
        JSONArray jsonArray = null;

        try {
            jsonArray = new JSONArray(arr);
        } catch (Exception e) {

        }

        return jsonArray;
    }

    @NonNull
    public static final JSONObject mergeJson(@NonNull JSONObject dest, @Nullable JSONObject src) {
        if (src != null) {
            try {
                Iterator<?> keys = src.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    dest.put(key, src.opt(key));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return dest;
    }
}
