/* Stand-in for the Pangle (ByteDance) ad SDK: answers each load on the main thread with ads built locally
 * (as many as the slot's count, at least one); every ad gets a fresh request_id and the slot id
 * as tag_id in its media extra info. A slot's full-screen video that was loaded and not shown is
 * answered again (same request_id) until it is shown, as the SDK's own cache does. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTAdNative {
    private static int requestCounter = 0;
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** Number of load calls made, per slot id. */
    public static final Map<String, Integer> loadCounts = new HashMap<>();

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface DrawFeedAdListener {
        void onError(int code, String msg);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    static synchronized Map<String, Object> nextExtra(AdSlot slot) {
        requestCounter++;
        String codeId = slot.getCodeId();
        Integer n = loadCounts.get(codeId);
        loadCounts.put(codeId, n == null ? 1 : n + 1);
        Map<String, Object> extra = new HashMap<>();
        extra.put("request_id", "req" + requestCounter);
        extra.put("tag_id", codeId);
        return extra;
    }

    private static int count(AdSlot slot) {
        return Math.max(1, slot.getAdCount());
    }

    /**
     * No load here ever calls onError, since ads are always built and delivered; the Pangle SDK
     * reports failures, such as having no ad to fill, through it.
     */
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        Map<String, Object> extra = nextExtra(slot);
        List<TTDrawFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < count(slot); i++) ads.add(new TTDrawFeedAd(context, slot.getCodeId(), extra));
        main.post(() -> listener.onDrawFeedAdLoad(ads));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        Map<String, Object> extra = nextExtra(slot);
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < count(slot); i++) ads.add(new TTFeedAd(context, slot.getCodeId(), extra));
        main.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        Map<String, Object> extra = nextExtra(slot);
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < count(slot); i++) ads.add(new TTNativeExpressAd(context, extra));
        main.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    /** Per slot, the full-screen video loaded and not shown yet: the SDK hands it out again. */
    private static final Map<String, TTFullScreenVideoAd> unshown = new HashMap<>();

    static synchronized void shown(TTFullScreenVideoAd ad) {
        unshown.values().remove(ad);
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad;
        synchronized (TTAdNative.class) {
            ad = unshown.get(slot.getCodeId());
            if (ad == null) {
                ad = new TTFullScreenVideoAd(nextExtra(slot));
                unshown.put(slot.getCodeId(), ad);
            } else {
                loadCounts.merge(slot.getCodeId(), 1, Integer::sum);
            }
        }
        TTFullScreenVideoAd loaded = ad;
        main.post(() -> {
            listener.onFullScreenVideoAdLoad(loaded);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(loaded);
        });
    }

    /**
     * The timeout is ignored and loading always succeeds; in the Pangle SDK a load that runs past
     * it ends in onSplashLoadFail.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        CSJSplashAd ad = new CSJSplashAd(context, nextExtra(slot));
        main.post(() -> {
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
