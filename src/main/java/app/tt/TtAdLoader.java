/*
 * Loads TT ads of several kinds for one request config through a single TTAdNative, which the
 * constructor creates from the SDK's ad manager and the app context. Draw, express draw, feed and
 * express feed ads share a cache-first path. A public load method hands out the first cached ad if
 * there is one, then requests more in the background with a null listener when fewer than
 * getAdCount remain. Otherwise the by-id method loads, and its callback caches the whole batch and
 * hands the first ad to the listener. Each AdSlot is built once per loader and reused. Full-screen
 * and splash ads are not cached.
 */
package app.tt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.utils.Ui;

import java.util.ArrayList;
import java.util.List;

import listener.AdLoadListener;
import ad.util.AdSdk;
import com.elravo.sdk.util.ListUtils;
import com.elravo.sdk.util.StringUtils2;

public class TtAdLoader {
    /**
     * Supplies the position id, ad type, count and sizes used by every slot and load call.
     */
    public BaseAdRequestConfig config;

    public TTAdManager adManager;
    public TTAdNative adNative;

    /**
     * This list and the next three are per-kind caches of loaded ads. Each stays null until its
     * first load callback creates it, and ads are removed from the front as they are handed out.
     */
    public List drawAds;
    public List feedAds;
    public List expressDrawAds;
    public List expressAds;
    /**
     * Slots are built lazily and then reused, so the ad id and config values seen at first build
     * stay fixed for all later calls.
     */
    public AdSlot imageSlot;
    public AdSlot fullScreenSlot;
    public AdSlot expressSlot;
    public AdSlot feedSlot;


    public TtAdLoader(BaseAdRequestConfig config) {
        this.config = config;
        initAdNative();
    }



    /**
     * Asks for one ad sized to the full screen. adId is read only on the first call; later calls
     * return the cached slot whatever id is passed.
     */
    public final AdSlot buildImageSlot(String adId){
        if( imageSlot == null){
            imageSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(Ui.screenWidth, Ui.screenHeight)
                    .setAdCount(1)
                    .build();
        }
        return imageSlot;
    }


    /**
     * Uses the config's ad count, and its width and height for both the express view size and the
     * image size.
     */
    public final AdSlot buildExpressSlot(String adId){
        if( expressSlot == null){
            expressSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(config.getAdCount())
                    .setExpressViewAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .setImageAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .build();
        }
        return expressSlot;
    }

    /**
     * Requests the config's ad count with a fixed image size of 160 by 80.
     */
    public final AdSlot buildFeedSlot(String adId){
        if( feedSlot == null){
            feedSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(160,80)
                    .setAdCount(config.getAdCount())
                    .build();
        }
        return feedSlot;
    }

    public final AdSlot buildFullScreenSlot(String adId){
        if( fullScreenSlot == null){
            // reduce the ad type to its base code before comparing
            int slotType = config.getAdType();
            // For example, 101601 becomes 1016 here and skips the next step, while 10160 skips
            // this step and becomes 1016 below; 1016 itself passes both steps unchanged.
            if(slotType>100000){
                slotType = slotType/100;
            }
            if(slotType>10000){
                slotType = slotType/10;
            }
            // Only type 1016 adds a full-screen express view size; both branches use the
            // full-screen image size and orientation value 1.
            if(config!=null && slotType == 1016) {
                fullScreenSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(Ui.screenWidth, Ui.screenHeight)
                .setExpressViewAcceptedSize(Ui.screenWidth, Ui.screenHeight)
                .setOrientation(1)
                .build();
            }else{
                fullScreenSlot = new AdSlot.Builder()
                        .setCodeId(adId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(Ui.screenWidth, Ui.screenHeight)
                        .setOrientation(1)
                        .build();
            }
        }
        return fullScreenSlot;
    }
    /**
     * Builds the same slot as buildExpressSlot into the same field, so after either method has
     * run, both return that one cached slot.
     */
    public final AdSlot buildNativeExpressSlot(String adId){
        if( expressSlot == null){
            expressSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdCount(config.getAdCount())
                    .setExpressViewAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .setImageAcceptedSize(config.getAdWidth(), config.getAdHight())
                    .build();
        }
        return expressSlot;
    }

    public TTAdNative getAdNative(){
        return adNative;
    }


    /**
     * Stores TTAdSdk's ad manager, which creates the TTAdNative instances here and in
     * loadSplashAd2.
     */
    public final synchronized void initAdManager(Context context){
        adManager = TTAdSdk.getAdManager();
    }

    /**
     * Creates the manager and the native loader only while they are null, so repeat calls keep the
     * existing ones. The constructor calls this, so adNative is set before any load method runs.
     */
    public final void initAdNative(){
        if(adManager==null){
            initAdManager(AdSdk.getInstance().getContext());
        }
        if(adNative ==null){
            adNative = adManager.createAdNative(AdSdk.getInstance().getContext());
        }
    }
    /**
     * Cache-first flow: with getAdCount 3 and two cached ads, one is handed out and one remains.
     * Since 1 is below 3, a refill runs with a null listener, so its ads only go into drawAds.
     * listener must be non-null whenever ads are cached.
     */
    public void loadDrawAd(AdLoadListener listener){

        if (ListUtils.isNotEmpty(drawAds)) {
            listener.onAdLoad((TTDrawFeedAd) drawAds.remove(0));
            if (ListUtils.sizeOf(drawAds)<config.getAdCount()) {
                loadDrawFeedAdById(config.getPosId(), null);
            }
        }else {
            loadDrawFeedAdById(config.getPosId(), listener);
        }
    }

    /**
     * An empty id is reported through the listener and no request is made. A null listener means a
     * prefetch whose results are only cached.
     */
    public final void loadDrawFeedAdById(String adId, AdLoadListener listener) {
        if (StringUtils2.isEmpty(adId)) {
            if (listener != null) {
                listener.onAdFail("tt adId isEmpty");
            }
            return;
        }

        adNative.loadDrawFeedAd(buildImageSlot(adId),new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int errorId, String errorMsg) {
                if (listener != null) {
                    listener.onAdFail("tt loadDrawFeedAd fail !!!" + errorMsg);
                }
            }

            @Override
            public void onDrawFeedAdLoad(List ads) {
                // The list is created here on the first load, so the refill path and the direct
                // path share one cache.
                if (drawAds == null) {
                    drawAds = new ArrayList();
                }
                if (ListUtils.isNotEmpty(ads)) {
                    // The whole batch is cached first and the first ad is then taken back out for
                    // the listener, so the rest stay for later loadDrawAd calls.
                    drawAds.addAll(ads);
                    if (listener != null) {
                        listener.onAdLoad((TTDrawFeedAd) drawAds.remove(0));
                    }
                } else {
                    // An empty or null batch fails the listener, but drawAds is still left
                    // non-null and empty.
                    if (listener != null) {
                        listener.onAdFail("no tt drawFeedAd !!!");
                    }
                }

            }
        });
    }

    /**
     * Same cache-first flow as loadDrawAd, over expressDrawAds and express draw loading.
     */
    public void loadExpressDrawAd(AdLoadListener listener){

        if (ListUtils.isNotEmpty(expressDrawAds)) {
            listener.onAdLoad((TTNativeExpressAd) expressDrawAds.remove(0));
            if (ListUtils.sizeOf(expressDrawAds)<config.getAdCount()) {
                loadExpressDrawFeedAdById(config.getPosId(), null);
            }
        }else {

            loadExpressDrawFeedAdById(config.getPosId(), listener);
        }

    }
    /**
     * Uses buildExpressSlot, so it shares that cached slot with express feed loading.
     */
    public final void loadExpressDrawFeedAdById(String adId, AdLoadListener listener) {
        if (StringUtils2.isEmpty(adId)) {
            if (listener != null) {
                listener.onAdFail("tt adId isEmpty");
            }
            return;
        }
        adNative.loadExpressDrawFeedAd(buildExpressSlot(adId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorId, String errorMsg) {
                if (listener != null) {
                    listener.onAdFail("tt loadDrawFeedAd fail !!!" + errorMsg);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List ads) {
                if (expressDrawAds == null) {
                    expressDrawAds = new ArrayList();
                }
                if (ListUtils.isNotEmpty(ads)) {
                    expressDrawAds.addAll(ads);
                    if (listener != null) {
                        listener.onAdLoad((TTNativeExpressAd) expressDrawAds.remove(0));
                    }
                } else {
                    if (listener != null) {
                        listener.onAdFail("no tt drawFeedAd !!!");
                    }
                }

            }
        });
    }

    /**
     * Loads with the feed slot; batch handling matches loadDrawFeedAdById, with the ads cached in
     * feedAds.
     */
    public final void loadFeedAdById(String adId,final AdLoadListener listener){

        if(StringUtils2.isEmpty(adId)){
            if(listener!=null){
                listener.onAdFail("tt adId isEmpty");
            }
            return;
        }

        adNative.loadFeedAd(buildFeedSlot(adId), new TTAdNative.FeedAdListener() {

            @Override
            public void onError(int errorId, String errorMsg) {
                if(listener!=null){
                    listener.onAdFail("tt loadFeedAd fail !!!"+errorMsg);
                }
            }

            @Override
            public void onFeedAdLoad(List ads) {
                if (feedAds == null) {
                    feedAds = new ArrayList();
                }
                if(ListUtils.isNotEmpty(ads)) {
                    feedAds.addAll(ads);
                    if(listener!=null) {
                        listener.onAdLoad((TTFeedAd) feedAds.remove(0));
                    }
                }else {
                    if(listener!=null) {
                        listener.onAdFail("no tt FeedAd !!!");
                    }
                }
            }
        });
    }
    /**
     * Holds the loader's lock while taking a cached ad and deciding whether to refill; as in
     * loadDrawAd, the refill threshold is getAdCount.
     */
    synchronized public void loadFeedAd(AdLoadListener listener){

        if (ListUtils.isNotEmpty(feedAds)) {
            listener.onAdLoad((TTFeedAd) feedAds.remove(0));
            if (ListUtils.sizeOf(feedAds)< config.getAdCount()) {
                loadFeedAdById(config.getPosId(), null);
            }
        }else {

            loadFeedAdById(config.getPosId(), listener);
        }

    }

    /**
     * Not cached: each call requests a new ad with the full-screen slot and passes it to the
     * listener once loaded. Both cache-ready callbacks do nothing.
     */
    public void loadFullScreenVideoAd(final AdLoadListener listener) {
        String posId = config.getPosId();
        if (StringUtils2.isEmpty(posId)) {
            if (listener != null) {
                listener.onAdFail("tt adId isEmpty");
            }
            return;
        }

        adNative.loadFullScreenVideoAd(buildFullScreenSlot(posId), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorId, String errorMsg) {
                if (listener != null) {
                    listener.onAdFail("tt loadFullScreenVideoAd fail !!!" + errorMsg);
                }

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if (listener != null) {
                    listener.onAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    /**
     * Uses a fresh TTAdNative instead of the shared one, with a 2000 ms timeout. The image height
     * is the screen height minus 90 dp converted to pixels. It needs adManager, which the
     * constructor sets.
     */
    public void loadSplashAd2(String posId , TTAdNative.CSJSplashAdListener listener) {

        final int expectedTimeout = 2000;
        TTAdNative ttAdNative = adManager.createAdNative(AdSdk.getInstance().getContext());
        ttAdNative.loadSplashAd(new AdSlot.Builder().setCodeId(posId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(Ui.getScreenWidth(AdSdk.getInstance().getContext()),
                        Ui.getScreenHeight(AdSdk.getInstance().getContext())- Ui.dipToPx(90) )
                .setAdCount(1)
                .build(),listener, expectedTimeout);

    }




    /**
     * Loads native express ads through buildNativeExpressSlot and caches any extras in expressAds,
     * which is separate from expressDrawAds.
     */
    public final void loadExpressFeedAdById(String adId,final AdLoadListener listener){

        if(StringUtils2.isEmpty(adId)){
            if(listener!=null){
                listener.onAdFail("tt adId isEmpty");
            }
            return;
        }

        adNative.loadNativeExpressAd(buildNativeExpressSlot(adId), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int errorId, String errorMsg) {
                if(listener!=null){
                    listener.onAdFail("tt loadFeedAd fail !!!"+errorMsg);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List ads) {
                if (expressAds == null) {
                    expressAds = new ArrayList();
                }
                if(ListUtils.isNotEmpty(ads)) {
                    expressAds.addAll(ads);
                    if(listener!=null) {
                        listener.onAdLoad((TTNativeExpressAd) expressAds.remove(0));
                    }
                }else {
                    if(listener!=null) {
                        listener.onAdFail("no tt FeedAd !!!");
                    }
                }
            }
        });
    }
    /**
     * Cache-first over expressAds under the loader's lock; it refills through
     * loadExpressFeedAdById when fewer than getAdCount ads remain.
     */
    synchronized public void loadExpressAd(AdLoadListener listener){

        if (ListUtils.isNotEmpty(expressAds)) {
            listener.onAdLoad((TTNativeExpressAd) expressAds.remove(0));
            if (ListUtils.sizeOf(expressAds)< config.getAdCount()) {
                loadExpressFeedAdById(config.getPosId(), null);
            }
        }else {

            loadExpressFeedAdById(config.getPosId(), listener);
        }

    }

}
