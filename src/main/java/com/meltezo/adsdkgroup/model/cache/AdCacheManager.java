/*
 * Holds ads that were loaded but not used, grouped by the app position id they were requested for,
 * with one map for video ads and one for other ads. putVideo or putAd stores a leftover and marks
 * it as cached. A later request for the same position takes the whole group back with takeVideos
 * or takeAds, which empties it. Every method locks the single shared instance, so puts and takes
 * from different threads do not interleave.
 */
package com.meltezo.adsdkgroup.model.cache;

import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ads that lost an auction, kept per app position id to join the next auction for that position.
 */
public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    private final Map<Integer, List<CAdVideoData>> videoCacheMapList = new HashMap<>();
    private final Map<Integer, List<CAdData>> adCacheMapList = new HashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized Map<Integer, List<CAdVideoData>> getVideoCacheMapList() {
        // Copies the map only; the lists inside are the same ones this manager holds.
        return new HashMap<>(videoCacheMapList);
    }

    public synchronized void putVideo(int requestPosId, CAdVideoData data) {
        data.setCache(true);
        List<CAdVideoData> list = videoCacheMapList.get(requestPosId);
        // A position's list is created on its first put, so a position with no cached ads has no
        // entry at all.
        if (list == null) {
            list = new ArrayList<>();
            videoCacheMapList.put(requestPosId, list);
        }
        list.add(data);
    }

    public synchronized List<CAdVideoData> takeVideos(int requestPosId) {
        // Removes the whole group at once. For example, after putVideo(5, a) and putVideo(5, b),
        // takeVideos(5) returns [a, b], and a second call returns a new empty list, never null.
        List<CAdVideoData> list = videoCacheMapList.remove(requestPosId);
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized void putAd(int requestPosId, CAdData data) {
        data.setCache(true);
        List<CAdData> list = adCacheMapList.get(requestPosId);
        if (list == null) {
            list = new ArrayList<>();
            adCacheMapList.put(requestPosId, list);
        }
        list.add(data);
    }

    public synchronized List<CAdData> takeAds(int requestPosId) {
        List<CAdData> list = adCacheMapList.remove(requestPosId);
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized void clear() {
        videoCacheMapList.clear();
        adCacheMapList.clear();
    }
}
