/*
 * Keeps a single shared list of leftover bidding videos, filled with put and emptied in one step
 * by takeAll. getMaxEcpm scans this list together with both other caches to find the highest price
 * held anywhere.
 */
package com.meltezo.adsdkgroup.model.cache.bidding;

import com.meltezo.adsdkgroup.model.cache.AdCacheManager;
import com.meltezo.adsdkgroup.model.cache.FullScreenAdCacheManager;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bidding videos that lost an auction (bidDataList), and the highest price among all cached
 * videos, which a winning bidder is told as the highest losing price.
 */
public class BiddingCacheService {
    private static final BiddingCacheService INSTANCE = new BiddingCacheService();

    public List<CAdVideoData> bidDataList = new ArrayList<>();

    public static BiddingCacheService getInstance() {
        return INSTANCE;
    }

    public synchronized void put(CAdVideoData data) {
        data.setCache(true);
        bidDataList.add(data);
    }

    /** Removes and returns the cached bidding videos (bids are made for any reward position). */
    public synchronized List<CAdVideoData> takeAll() {
        List<CAdVideoData> list = new ArrayList<>(bidDataList);
        bidDataList.clear();
        return list;
    }

    public synchronized float getMaxEcpm() {
        // While holding its own lock, this takes the AdCacheManager lock and then the
        // FullScreenAdCacheManager lock, through their copying getters.
        List<CAdVideoData> all = new ArrayList<>(bidDataList);
        for (List<CAdVideoData> list : AdCacheManager.getInstance().getVideoCacheMapList().values()) {
            all.addAll(list);
        }
        all.addAll(FullScreenAdCacheManager.getInstance().getHmap().values());
        // Starting at 0 means empty caches or all-null prices give 0. For example, prices 12.5,
        // null and 30 give 30.
        float max = 0f;
        for (CAdVideoData data : all) {
            if (data.getECPM() != null && data.getECPM() > max) {
                max = data.getECPM().floatValue();
            }
        }
        return max;
    }
}
