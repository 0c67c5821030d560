/*
 * Exercises the ad loading layer under Robolectric, using network classes that record their loads
 * and notices in TTAdNative.loadCounts and WindRewardVideoAd.sentNotices. setUp resets the shared
 * singletons before each test: config, SDK init with user 42, both network inits and every cache.
 * load wraps a call in a listener that collects ads and turns any failure into an AssertionError.
 * It idles the main looper so callbacks have arrived before it returns.
 */
package com.meltezo.adsdkgroup.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Pair;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.UserProperty;
import com.meltezo.adsdkgroup.model.AdAuthCustomerController;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataGdtNative;
import com.meltezo.adsdkgroup.model.cache.AdCacheManager;
import com.meltezo.adsdkgroup.model.cache.AdCfVo;
import com.meltezo.adsdkgroup.model.cache.FullScreenAdCacheManager;
import com.meltezo.adsdkgroup.model.cache.bidding.BiddingCacheService;
import com.meltezo.adsdkgroup.model.task.AdConfig;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.meltezo.adsdkgroup.model.video.CAdVideoSigmobReward;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTFullVideo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ad.gdt.NativeAdLoader;
import ad.helper.AdCacheUtil;
import ad.util.AdSdk;
import app.tt.AdLoaderManager;
import app.tt.AdRepeatFilter;
import app.tt.TtAdLoader;
import listener.AdLoadListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkAdLoaderTest {
    private AdConfig config;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears any config left by an earlier test before init runs.
        AdConfigData.getInstance().setConfig(null);
        AdSdk.getInstance().init(app, app, "key", 1243, "app", false, true, new AdAuthCustomerController() {
        });
        AdSdk.getInstance().updateProperty(new UserProperty.Builder().setUserid(42L).setProduct("zgde").build());
        AdSdk.getInstance().initTt("tt-app", null);
        AdSdk.getInstance().initGdt("gdt-app");
        config = AdSdk.getInstance().getConfig();
        AdCacheManager.getInstance().clear();
        FullScreenAdCacheManager.getInstance().clear();
        // Taking every bid empties the bidding cache, and sentNotices is cleared so index 0 below
        // is this test's first notice.
        BiddingCacheService.getInstance().takeAll();
        WindRewardVideoAd.sentNotices.clear();
    }

    private static <T> List<T> load(java.util.function.Consumer<AdLoadListener<T>> call) {
        List<T> got = new ArrayList<>();
        call.accept(new AdLoadListener<T>() {
            @Override
            public void onAdLoad(T ad) {
                got.add(ad);
            }

            @Override
            public void onAdFail(String msg) {
                throw new AssertionError(msg);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return got;
    }

    private static BaseAdRequestConfig request(int posId) {
        return new BaseAdRequestConfig.Builder().setRequestPosId(posId).setAdPage("test").build();
    }

    @Test
    public void videoAuctionPicksHighestEcpmCachesLosersAndNotifiesSigmob() {
        // Position 7 has three slots: two of type 1015 at 12.0 and 5.0, and one of type 1094
        // configured at 0.0. That slot's actual bid, 10.0 per the second request, comes from the
        // network reply. The 12.0 video wins. The loss notice carries 12.0 as 1200.0, a factor of
        // 100, with ADN_ID "2".
        config.adCfEcpmVoMap.put(7, Arrays.asList(new AdCfVo("v1", 1015, 11, 12.0),
                new AdCfVo("s1", 1094, 12, 0.0), new AdCfVo("v2", 1015, 13, 5.0)));

        List<CAdVideoData<?>> first = load(l -> SdkAdLoader.loadVideo(null, request(7), l));

        CAdVideoData<?> winner = first.get(0);
        assertTrue(winner instanceof CAdVideoTTFullVideo);
        assertEquals(12.0, winner.getECPM(), 0.001);
        // Sigmob lost to a Pangle ad: its loss notice names the winner's price and network code
        Map<String, Object> loss = WindRewardVideoAd.sentNotices.get(0);
        assertEquals("loss", loss.get("kind"));
        Map<?, ?> info = (Map<?, ?>) loss.get("info");
        assertEquals(1200.0, (Double) info.get("AUCTION_PRICE"), 0.001);
        assertEquals("2", info.get("ADN_ID"));
        // Losers are kept for later: one bid entry, which is the 10.0 bid, and one full-screen
        // entry, which is the 5.0 video. The second request draws on both.
        assertEquals(1, BiddingCacheService.getInstance().bidDataList.size());
        assertEquals(1, FullScreenAdCacheManager.getInstance().getHmap().size());

        // next request: only a cheap slot configured; the cached Sigmob bid (10.0) wins
        config.adCfEcpmVoMap.put(7, Arrays.asList(new AdCfVo("v3", 1015, 14, 1.0)));
        List<CAdVideoData<?>> second = load(l -> SdkAdLoader.loadVideo(null, request(7), l));
        assertTrue(second.get(0) instanceof CAdVideoSigmobReward);
        assertEquals(10.0, second.get(0).getECPM(), 0.001);
        // Notice prices use the same factor of 100 seen in the loss notice, so the cached 5.0
        // video appears as 500.0.
        Map<String, Object> win = WindRewardVideoAd.sentNotices.get(WindRewardVideoAd.sentNotices.size() - 1);
        assertEquals("win", win.get("kind"));
        // highest losing price: the cached Pangle video of 5.0
        assertEquals(500.0, ((Number) ((Map<?, ?>) win.get("info")).get("HIGHEST_LOSS_PRICE")).doubleValue(), 0.001);
    }

    @Test
    public void insertAuctionRunsGdtAndPangleLoaders() {
        // Position 9 has a 1002 slot at 3.0 and a 1011 slot at 8.0. The CAdDataGdtNative ad is
        // delivered, and one ad remains cached for position 9.
        config.adCfEcpmVoMap.put(9, Arrays.asList(new AdCfVo("t9", 1002, 21, 3.0), new AdCfVo("g9", 1011, 22, 8.0)));

        List<CAdData<?>> got = load(l -> SdkAdLoader.loadInsertAd(null, request(9), l));

        assertTrue(got.get(0) instanceof CAdDataGdtNative);
        assertEquals(1, AdCacheManager.getInstance().takeAds(9).size());
    }

    @Test
    public void pangleCacheServesThenRefillsBelowAdCount() {
        BaseAdRequestConfig feed = request(3).forSlot(new AdCfVo("feed3", 1002, 1, 1.0));
        feed.setAdCount(3);
        // loadCounts counts network requests per code id, here feed3. The three serves must cost
        // only two requests.
        for (int i = 0; i < 3; i++) {
            assertEquals(1, load(l -> AdLoaderManager.getInstance().loadFeed(feed, l)).size());
        }
        // 1st: a batch of 3 (1 served, 2 kept); 2nd: served from the cache, 1 left < 3 so a refill;
        // 3rd: served from the refilled cache (3 left), no new request
        assertEquals(2, (int) TTAdNative.loadCounts.get("feed3"));
    }

    @Test
    public void splashThatFailsToRenderIsOnlyAFailure() {
        BaseAdRequestConfig splash = request(8).forSlot(new AdCfVo("sp8", 1014, 1, 1.0));
        // The loader under sp8 is replaced so the splash reports load success with no ad and then
        // a render failure. That must count only as a failure: no onAdLoad call and no
        // splash_ad_request_success event in the tracked events.
        AdLoaderManager.getInstance().loaders.put("sp8", new TtAdLoader(splash) {
            @Override
            public void loadSplashAd2(String posId, TTAdNative.CSJSplashAdListener listener) {
                listener.onSplashLoadSuccess(null);
                listener.onSplashRenderFail(null, new CSJAdError(1, "render"));
            }
        });
        List<Object> loaded = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        AdLoaderManager.getInstance().loadSplash(splash, new AdLoadListener<Object>() {
            public void onAdLoad(Object ad) {
                loaded.add(ad);
            }

            public void onAdFail(String msg) {
                failed.add(msg);
            }
        });
        assertTrue(loaded.isEmpty());
        assertEquals(1, failed.size());
        for (SensorsDataAPI.Event event : SensorsDataAPI.sharedInstance(null).trackedEvents()) {
            assertFalse("splash_ad_request_success".equals(event.properties.optString("ad_action")));
        }
    }

    @Test
    public void repeatedFullScreenAdIsFilteredAndHistoryTrimKeepsOrder() {
        BaseAdRequestConfig video = request(5).forSlot(new AdCfVo("fs5", 1015, 1, 1.0));
        List<TTFullScreenVideoAd> ads = new ArrayList<>();
        // Gets a full-screen ad through the same network API the loaders use. It is delivered once
        // the main looper idles.
        TTAdNative ttNative = com.bytedance.sdk.openadsdk.TTAdSdk.getAdManager().createAdNative(RuntimeEnvironment.getApplication());
        ttNative.loadFullScreenVideoAd(new com.bytedance.sdk.openadsdk.AdSlot.Builder().setCodeId("fs5").build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    public void onError(int code, String msg) {
                    }

                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ads.add(ad);
                    }

                    public void onFullScreenVideoCached() {
                    }

                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // The first check records the ad and reports no repeat. The same ad again counts as a
        // repeat and tracks an rptAd event.
        assertFalse(AdRepeatFilter.isRepeatFullScreen(ads.get(0), video));
        assertTrue(AdRepeatFilter.isRepeatFullScreen(ads.get(0), video));
        List<SensorsDataAPI.Event> events = SensorsDataAPI.sharedInstance(null).trackedEvents();
        assertEquals("rptAd", events.get(events.size() - 1).properties.optString("ad_action"));

        // With maxrSetNum 4, adding k5 to the four-entry history leaves only [k4, k5] in
        // pair.second, oldest first.
        config.maxrSetNum = 4;
        List history = new ArrayList(Arrays.asList("k1", "k2", "k3", "k4"));
        Pair<Boolean, List> pair = AdRepeatFilter.checkRepeat("k5", history, video);
        assertEquals(Arrays.asList("k4", "k5"), pair.second);
    }

    @Test
    public void maxEcpmIsTheHighestCachedVideo() {
        // Three type-10151 videos are cached for position 4 at 3.0, 9.0 and 5.0. getMaxEcpm
        // returns the highest, 9, whatever the insertion order.
        for (double e : new double[]{3.0, 9.0, 5.0}) {
            BaseAdRequestConfig c = request(4).forSlot(new AdCfVo("m", 10151, 1, e));
            AdCacheManager.getInstance().putVideo(4, new com.meltezo.adsdkgroup.model.video.CAdVideoTTDraw(null, c));
        }
        assertEquals(9, (int) AdCacheUtil.getMaxEcpm());
    }

    @Test
    public void gdtLoaderDropsTheListenerOfAnEmptySlot() {
        BaseAdRequestConfig c = request(6).forSlot(new AdCfVo("g6", 1011, 1, 1.0));
        NativeAdLoader loader = new NativeAdLoader(c);
        List<String> failed = new ArrayList<>();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        // The empty slot id fails once and never calls its listener. The second load on the same
        // loader delivers one ad to its own listener only, so there is one failure in total and
        // first stays empty.
        loader.load("", new AdLoadListener<Object>() {
            public void onAdLoad(Object ad) {
                first.add(ad);
            }

            public void onAdFail(String msg) {
                failed.add(msg);
            }
        });
        loader.load("g6", new AdLoadListener<Object>() {
            public void onAdLoad(Object ad) {
                second.add(ad);
            }

            public void onAdFail(String msg) {
                failed.add(msg);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failed.size());
        assertTrue(first.isEmpty());
        assertEquals(1, second.size());
    }
}
