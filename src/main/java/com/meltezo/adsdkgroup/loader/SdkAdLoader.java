/*
 * Runs one small auction per ad request. Each load method turns the position's slots into per-slot
 * request copies and picks a network loader by type code. Every slot gets its own listener from
 * one Auction. The Auction counts answers down from the slot count and gathers loaded ads, plus
 * any taken from caches beforehand, along with failure messages. On the last answer it sorts the
 * ads, gives the first to the caller and lets that method's keep() decide what happens to the
 * rest. All state an auction shares sits inside the Auction under its own lock.
 */
package com.meltezo.adsdkgroup.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.cache.AdCacheManager;
import com.meltezo.adsdkgroup.model.cache.AdCfVo;
import com.meltezo.adsdkgroup.model.cache.FullScreenAdCacheManager;
import com.meltezo.adsdkgroup.model.cache.bidding.BidConfigObj;
import com.meltezo.adsdkgroup.model.cache.bidding.BiddingCacheService;
import com.meltezo.adsdkgroup.model.cache.bidding.sig.SegmbRspService;
import com.meltezo.adsdkgroup.model.cache.bidding.sig.SigBidReqService;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.meltezo.adsdkgroup.model.task.AdConfig;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.gdt.NativeAdManager;
import ad.helper.AdCacheUtil;
import ad.util.AdPlatformCodes;
import ad.util.AdSdk;
import ad.util.AdTypeUtils;
import adlog.AdLog;
import app.tt.AdLoaderManager;
import app.tt.AdRepeatFilter;
import listener.AdLoadListener;

/**
 * Loads an ad for an app position id. Each network slot configured for the position
 * (AdConfig.adCfEcpmVoMap; without one, a single Pangle slot whose id is the position id) is
 * requested from its network's loader; ads cached for the position join, and once every slot has
 * answered the ad with the highest eCPM goes to the listener while the others are cached for the
 * next request. Ad type codes (first four digits name the network, see AdPlatformCodes):
 * Pangle 1014 splash, 1002 feed, 10151 draw, 1083 template (as video: draw template), 10831 draw
 * template, 1015 full-screen video; GDT 1011 native; Sigmob 1094 bidding reward video.
 */
public final class SdkAdLoader {
    /**
     * Full type codes. Where the code compares base() values, longer codes are cut to four digits,
     * so 10151 and 10831 also match 1015 and 1083.
     */
    public static final int TYPE_TT_SPLASH = 1014;
    public static final int TYPE_TT_FEED = 1002;
    public static final int TYPE_TT_DRAW = 10151;
    public static final int TYPE_TT_TEMPLATE = 1083;
    public static final int TYPE_TT_DRAW_TEMPLATE = 10831;
    public static final int TYPE_TT_FULL_VIDEO = 1015;
    public static final int TYPE_SIGMOB = 1094;

    private SdkAdLoader() {
    }

    /**
     * Builds the request from the arguments and auctions the position's splash slots. Slots whose
     * type tag is not "tt" fail at once, and that failure still counts toward the auction's last
     * answer. Splash losers are only logged as JSON; nothing is cached.
     */
    public static void loadSplash(Activity activity, int requestPosId, boolean goldPosition, String adPage,
                                  int position, AdLoadListener<CAdSplashData<?>> listener) {
        BaseAdRequestConfig request = new BaseAdRequestConfig.Builder().setRequestPosId(requestPosId)
                .setGoldPostion(goldPosition).setAdPage(adPage).setPosition(position).build();
        // With no configured slots, the single default slot has the splash type.
        List<AdCfVo> slots = slots(requestPosId, TYPE_TT_SPLASH);
        Auction<CAdSplashData<?>> auction = new Auction<CAdSplashData<?>>(slots.size(), listener) {
            @Override
            List<CAdSplashData<?>> sort(List<CAdSplashData<?>> ads) {
                return AdTypeUtils.sortAdsByEcpm(ads);
            }

            @Override
            void keep(CAdSplashData<?> winner, List<CAdSplashData<?>> losers) {
                AdLog.log("adSdk splash auction " + AdCacheUtil.buildSplashDataJson((List) losers));
            }
        };
        // Every slot gets exactly one slotListener(). The Auction waits for slots.size() answers,
        // so skipping a slot would leave it waiting forever, and giving a slot two listeners would
        // end it one answer early.
        for (AdCfVo slot : slots) {
            BaseAdRequestConfig config = request.forSlot(slot);
            if ("tt".equals(AdPlatformCodes.getPlatformTag(config.getAdType()))) {
                AdLoaderManager.getInstance().loadSplash(config, auction.slotListener());
            } else {
                auction.slotListener().onAdFail("no splash loader for type " + config.getAdType());
            }
        }
    }

    /**
     * Auctions full-screen and draw video slots against videos taken from three caches. It routes
     * Sigmob slots through a bid request and Pangle slots by exact or base type, and filters
     * repeated full-screen ads. It then returns losers to the cache that fits their kind and
     * reports a Sigmob win or loss whenever Sigmob took part.
     */
    public static void loadVideo(Activity activity, BaseAdRequestConfig request,
                                 AdLoadListener<CAdVideoData<?>> listener) {
        final int requestPosId = request.getRequestPosId();
        final long startTime = System.currentTimeMillis();
        List<AdCfVo> slots = slots(requestPosId, TYPE_TT_FULL_VIDEO);
        // Turns true when any slot's type has the Sigmob base, e.g. 10941 cut to 1094.
        boolean bidding = false;
        for (AdCfVo slot : slots) {
            bidding |= base(slot.getAdType()) == TYPE_SIGMOB;
        }
        // Cached videos join the auction alongside the fresh loads; they do not add to the number
        // of answers awaited.
        List<CAdVideoData<?>> cached = new ArrayList<>();
        for (CAdVideoData data : AdCacheManager.getInstance().takeVideos(requestPosId)) cached.add(data);
        for (CAdVideoData data : FullScreenAdCacheManager.getInstance().take(requestPosId)) cached.add(data);
        // A video from the bidding cache also counts as Sigmob taking part, even when no slot is
        // configured for it.
        for (CAdVideoData data : BiddingCacheService.getInstance().takeAll()) {
            cached.add(data);
            bidding = true;
        }
        // A final copy, so the anonymous Auction subclass can capture the flag.
        final boolean withSigmob = bidding;
        Auction<CAdVideoData<?>> auction = new Auction<CAdVideoData<?>>(slots.size(), listener) {
            @Override
            List<CAdVideoData<?>> sort(List<CAdVideoData<?>> ads) {
                return AdTypeUtils.sortVideosByEcpm(ads);
            }

            @Override
            void keep(CAdVideoData<?> winner, List<CAdVideoData<?>> losers) {
                // A Sigmob loser goes back to the bidding cache. A Pangle full-screen loser goes
                // to the full-screen cache under its request key. Any other loser is cached under
                // this position id.
                for (CAdVideoData<?> loser : losers) {
                    if (base(loser.getAdType()) == TYPE_SIGMOB) {
                        BiddingCacheService.getInstance().put(loser);
                    } else if (loser.getAdEntity() instanceof TTFullScreenVideoAd) {
                        String key = AdTypeUtils.getRequestKeyForVideo(loser);
                        // Without a request key, the request's hid is the key, which all slot
                        // copies of this request share.
                        FullScreenAdCacheManager.getInstance().put(key == null ? loser.getConfig().getHid() : key, loser);
                    } else {
                        AdCacheManager.getInstance().putVideo(requestPosId, loser);
                    }
                }
                // The winner is reported either way: as a win when it is a Sigmob ad, otherwise as
                // a loss for Sigmob.
                if (withSigmob) {
                    if (base(winner.getAdType()) == TYPE_SIGMOB) {
                        SegmbRspService.segWin(winner);
                    } else {
                        SegmbRspService.segLose(winner);
                    }
                }
                AdCacheUtil.reportDebugEnv(winner);
            }
        };
        // Must happen before any slot starts loading. A slot that fails synchronously, as the
        // non-"tt" branch does, can be the last answer and close the auction, and ads added after
        // that would never be offered.
        auction.addCached(cached);
        for (AdCfVo slot : slots) {
            final BaseAdRequestConfig config = request.forSlot(slot);
            // The base code picks the loader, so 1094 with extra digits is still Sigmob and 10831
            // counts as 1083.
            int type = base(config.getAdType());
            AdLoadListener slotListener = auction.slotListener();
            // Sigmob slots send a bid request built from the slot's own posId, type and id,
            // together with the time this method started.
            if (type == TYPE_SIGMOB) {
                BidConfigObj bid = new BidConfigObj();
                bid.setPosId(slot.getPosId());
                bid.setAdType(slot.getAdType());
                bid.setAdId(slot.getAdId());
                SigBidReqService.sendSigReard(bid, startTime, slotListener, activity);
            } else if (!"tt".equals(AdPlatformCodes.getPlatformTag(config.getAdType()))) {
                slotListener.onAdFail("no video loader for type " + config.getAdType());
            } else if (config.getAdType() == TYPE_TT_DRAW) {
                AdLoaderManager.getInstance().loadVideoDraw(config, slotListener);
            } else if (type == TYPE_TT_TEMPLATE) {
                AdLoaderManager.getInstance().loadVideoDrawTemplate(activity, config, slotListener);
            } else {
                // Wraps the slot's listener so that a full-screen ad AdRepeatFilter reports as
                // repeated becomes that slot's failure. The cast expects the full-screen loader to
                // put a TTFullScreenVideoAd in the entity.
                AdLoaderManager.getInstance().loadFullScreenVideo(config, new AdLoadListener<CAdVideoData<?>>() {
                    @Override
                    public void onAdLoad(CAdVideoData<?> ad) {
                        if (AdRepeatFilter.isRepeatFullScreen((TTFullScreenVideoAd) ad.getAdEntity(), config)) {
                            slotListener.onAdFail("repeated ad " + config.getAdType());
                        } else {
                            slotListener.onAdLoad(ad);
                        }
                    }

                    @Override
                    public void onAdFail(String msg) {
                        slotListener.onAdFail(msg);
                    }
                });
            }
        }
    }

    /**
     * Auctions feed-type slots (GDT native and the Pangle feed, draw and template kinds) against
     * ads cached under the position id. Losers are cached back under the same id.
     */
    public static void loadInsertAd(Activity activity, BaseAdRequestConfig request,
                                    AdLoadListener<CAdData<?>> listener) {
        final int requestPosId = request.getRequestPosId();
        List<AdCfVo> slots = slots(requestPosId, TYPE_TT_FEED);
        Auction<CAdData<?>> auction = new Auction<CAdData<?>>(slots.size(), listener) {
            @Override
            List<CAdData<?>> sort(List<CAdData<?>> ads) {
                return AdTypeUtils.sortAdsByEcpm(ads);
            }

            @Override
            void keep(CAdData<?> winner, List<CAdData<?>> losers) {
                for (CAdData<?> loser : losers) {
                    AdCacheManager.getInstance().putAd(requestPosId, loser);
                }
            }
        };
        // Cached ads are added before any slot loads, for the same reason as in loadVideo.
        List<CAdData<?>> cached = new ArrayList<>();
        for (CAdData data : AdCacheManager.getInstance().takeAds(requestPosId)) cached.add(data);
        auction.addCached(cached);
        for (AdCfVo slot : slots) {
            BaseAdRequestConfig config = request.forSlot(slot);
            String tag = AdPlatformCodes.getPlatformTag(config.getAdType());
            AdLoadListener slotListener = auction.slotListener();
            if ("gdt".equals(tag)) {
                // GDT slots get the GDT app id from AdSdk because forSlot copies no app id.
                config.setAppId(AdSdk.getInstance().getGdtAppId());
                NativeAdManager.getInstance().loadNativeAd(config, slotListener);
            } else if (!"tt".equals(tag)) {
                slotListener.onAdFail("no insert loader for type " + config.getAdType());
            } else if (config.getAdType() == TYPE_TT_DRAW_TEMPLATE) {
                AdLoaderManager.getInstance().loadDrawTemplate(activity, config, slotListener);
            } else if (base(config.getAdType()) == TYPE_TT_TEMPLATE) {
                AdLoaderManager.getInstance().loadTemplate(activity, config, slotListener);
            } else if (config.getAdType() == TYPE_TT_DRAW) {
                AdLoaderManager.getInstance().loadDrawFeed(config, slotListener);
            } else {
                AdLoaderManager.getInstance().loadFeed(config, slotListener);
            }
        }
    }

    /** The slots configured for a position, or one slot of the default type named by the position id. */
    static List<AdCfVo> slots(int requestPosId, int defaultType) {
        // A missing config (before the SDK starts), a missing map, or a missing or empty entry all
        // fall back to the one default slot. The result is therefore never empty, and every
        // Auction waits for at least one answer.
        AdConfig config = AdConfigData.getInstance().getConfig();
        List<AdCfVo> list = config == null || config.adCfEcpmVoMap == null ? null
                : config.adCfEcpmVoMap.get(requestPosId);
        if (list == null || list.isEmpty()) {
            return Collections.singletonList(new AdCfVo(String.valueOf(requestPosId), defaultType, requestPosId, 0d));
        }
        // The configured list itself is returned; callers only iterate it.
        return list;
    }

    /** The first four digits of a type code. */
    static int base(Integer type) {
        // Divides by ten until the code is below 10000. For example, 10831 becomes 1083, 108310
        // becomes 1083, and 1094 stays 1094. Null gives 0, and codes under 10000, negatives
        // included, come back unchanged.
        int t = type == null ? 0 : type;
        while (t >= 10000) {
            t = t / 10;
        }
        return t;
    }

    /**
     * Collects the answers of one request's slots; when the last one is in, the best ad goes to
     * the listener and keep() handles the rest.
     */
    abstract static class Auction<D> {
        private final AdLoadListener<D> listener;
        /**
         * Holds cached ads and loaded ads together; guarded by this Auction's lock.
         */
        private final List<D> ads = new ArrayList<>();
        private final StringBuilder fails = new StringBuilder();
        /**
         * Slots that have not answered yet. It starts at the slot count, and cached ads never
         * change it.
         */
        private int waiting;

        Auction(int slots, AdLoadListener<D> listener) {
            this.waiting = slots;
            this.listener = listener;
        }

        /**
         * Gets a copy of all ads and must return a list whose first element is the winner.
         */
        abstract List<D> sort(List<D> ads);

        /**
         * Runs outside the lock and before the caller's onAdLoad, only when there is a winner. The
         * losers may be empty.
         */
        abstract void keep(D winner, List<D> losers);

        synchronized void addCached(List<D> cached) {
            ads.addAll(cached);
        }

        /**
         * Each call makes a new listener with its own answered flag. Only a slot's first callback
         * counts, so a later load after a failure, or a second failure, is ignored.
         */
        AdLoadListener<D> slotListener() {
            return new AdLoadListener<D>() {
                private boolean answered;

                @Override
                public void onAdLoad(D ad) {
                    answer(ad, null);
                }

                @Override
                public void onAdFail(String msg) {
                    answer(null, msg);
                }

                private void answer(D ad, String msg) {
                    // The flag is tested and set under the Auction's lock, so two callbacks racing
                    // from one slot cannot both get through.
                    synchronized (Auction.this) {
                        if (answered) {
                            return;
                        }
                        answered = true;
                    }
                    Auction.this.answer(ad, msg);
                }
            };
        }

        private void answer(D ad, String msg) {
            D winner = null;
            List<D> losers = null;
            String failure = null;
            synchronized (this) {
                if (ad != null) {
                    ads.add(ad);
                } else {
                    // Messages are joined with "; ", so failures "timeout" and then "no fill" give
                    // "timeout; no fill". onAdLoad(null) also lands here, with a null message that
                    // is appended as "null".
                    fails.append(fails.length() == 0 ? "" : "; ").append(msg);
                }
                // Every answer except the last returns here with nothing sent.
                if (--waiting > 0) {
                    return;
                }
                // No ads are loaded and none are cached, so the caller gets the joined failures;
                // with one slot, that is just its message.
                if (ads.isEmpty()) {
                    failure = fails.toString();
                } else {
                    // Sorting a copy leaves ads unchanged. remove(0) takes the winner, and the
                    // remainder, possibly empty, are the losers.
                    List<D> sorted = sort(new ArrayList<>(ads));
                    winner = sorted.remove(0);
                    losers = sorted;
                }
            }
            // Callbacks run after the lock is released, so keep() and listener code never hold the
            // Auction's lock.
            if (winner == null) {
                // A null listener is allowed: the result is simply dropped. For a winner, keep()
                // still runs before this.
                if (listener != null) listener.onAdFail(failure);
                return;
            }
            keep(winner, losers);
            if (listener != null) listener.onAdLoad(winner);
        }
    }
}
