/*
 * Drives one ad load from start to answer against an in-memory cache and checks what the listener
 * gets and what the cache keeps.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRequesterTest {

    /**
     * AdCache over a map of lists: put appends, replace leaves a one-item list, and get returns
     * the first item or null.
     */
    static final class MapCache implements AdCache {
        final Map<String, List<AdInfo>> map = new HashMap<>();

        public void put(@NonNull String posId, @NonNull AdInfo adInfo) {
            map.computeIfAbsent(posId, k -> new ArrayList<>()).add(adInfo);
        }

        public void replace(@NonNull String posId, @NonNull AdInfo adInfo) {
            map.put(posId, new ArrayList<>(Collections.singletonList(adInfo)));
        }

        public AdInfo get(@NonNull String posId) {
            List<AdInfo> l = map.get(posId);
            return l == null ? null : l.get(0);
        }

        @NonNull
        public List<AdInfo> getAll() {
            List<AdInfo> all = new ArrayList<>();
            for (List<AdInfo> l : map.values()) all.addAll(l);
            return all;
        }

        public void clear() {
            map.clear();
        }
    }

    @Test
    public void answerIsFilteredScaledCachedAndReported() throws Exception {
        MapCache cache = new MapCache();
        cache.put("p1", new AdInfo("p1", 1, 1, new JSONObject()));
        AdRequester requester = AdRequester.FACTORY.createRequester(cache, Looper.getMainLooper());
        List<List<AdInfo>> results = new ArrayList<>();
        requester.setListener(results::add);

        // An empty tag gets no callback.
        assertNull(requester.load("", 100, Arrays.asList(1), Collections.emptyList()));
        // Types 1 and 2 are accepted and 50 halves each ecpm, as the asserts below show: p1's 10
        // becomes 5 and p3's 30 becomes 15, while p2, of type 3, is left out.
        JsonCallback callback = requester.load("tag", 50, Arrays.asList(1, 2), Collections.singletonList("p1"));
        callback.onResponse("tag", new JSONObject("{\"ads\":[{\"pos_id\":\"p1\",\"type\":1,\"ecpm\":10},"
                + "{\"pos_id\":\"p2\",\"type\":3,\"ecpm\":20},{\"pos_id\":\"p3\",\"type\":2,\"ecpm\":30}]}"));
        // The listener is reached through the main looper, so queued work must run before results
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<AdInfo> got = results.get(0);
        assertEquals(2, got.size());
        assertEquals(5.0, got.get(0).ecpm, 0.001);
        // p1 was already cached and still has one entry, so the answer does not add a second one
        // beside it.
        assertEquals(1, cache.map.get("p1").size());
        assertEquals(15.0, cache.get("p3").ecpm, 0.001);
        assertNull(cache.get("p2"));
    }
}
