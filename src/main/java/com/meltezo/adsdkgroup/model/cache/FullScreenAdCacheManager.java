/*
 * Keeps leftover full-screen videos in one map keyed by request key. take returns them grouped by
 * the app position id found on each video's config. Every method locks the single shared instance.
 */
package com.meltezo.adsdkgroup.model.cache;

import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Full-screen videos that lost an auction, keyed by their request key.
 */
public class FullScreenAdCacheManager {
    private static final FullScreenAdCacheManager INSTANCE = new FullScreenAdCacheManager();

    private final Map<String, CAdVideoData> hmap = new HashMap<>();

    public static FullScreenAdCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized Map<String, CAdVideoData> getHmap() {
        return new HashMap<>(hmap);
    }

    public synchronized void put(String key, CAdVideoData data) {
        // A second put with the same key replaces the earlier video, which is then no longer held
        // here.
        data.setCache(true);
        hmap.put(key, data);
    }

    /** Removes and returns the cached videos of one app position. */
    public synchronized List<CAdVideoData> take(int requestPosId) {
        List<CAdVideoData> list = new ArrayList<>();
        // Every entry is scanned because the key is not the position id. Removing through the
        // iterator avoids a ConcurrentModificationException while the values view is walked. An
        // empty result means nothing matched.
        Iterator<CAdVideoData> it = hmap.values().iterator();
        while (it.hasNext()) {
            CAdVideoData data = it.next();
            if (data.getConfig().getRequestPosId() == requestPosId) {
                list.add(data);
                it.remove();
            }
        }
        return list;
    }

    public synchronized void clear() {
        hmap.clear();
    }
}
