/*
 * Routes ad requests to a cached loader per position id and wraps each ad object from the SDK in
 * the app's matching model type before handing it to the caller's listener. Each load method gets
 * a TtAdLoader from getLoader and passes it an adapter listener. On success the adapter builds a
 * wrapper bound to the config, and also to the activity for express and template kinds. On failure
 * it forwards the message unchanged. Every public instance method is synchronized on the manager,
 * which guards the shared loaders map. Splash loading instead uses the SDK's own splash listener,
 * sends timing and outcome events to analytics, and delivers the ad only after it renders.
 */
package app.tt;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.HitProperty;
import com.meltezo.adsdkgroup.model.CAdDataTTDraw;
import com.meltezo.adsdkgroup.model.CAdDataTTDrawTemplate;
import com.meltezo.adsdkgroup.model.CAdDataTTFeed;
import com.meltezo.adsdkgroup.model.CAdDataTTTemplate;
import com.meltezo.adsdkgroup.model.splash.CAdDataTTSplash;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTDraw;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTDrawTemplate;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTFullVideo;

import java.util.HashMap;
import java.util.Map;

import listener.AdLoadListener;
import adlog.AdLog;
import ad.util.AdSdk;

public class AdLoaderManager {

    /**
     * Maps a position id string to its TtAdLoader. It uses raw types, so getLoader must cast, and
     * it is only written inside the synchronized getLoader.
     */
    public Map loaders = new HashMap();

    public AdLoaderManager() {
    }

    /**
     * Returns the shared instance held by SingletonHolder. Because the constructor is public, any
     * separately built manager keeps its own, unshared loaders map.
     */
    public static AdLoaderManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Uses the same draw request as loadVideoDraw and differs only in the wrapper class. If the
     * listener is null, both the result and the error are dropped.
     */
    public synchronized void loadDrawFeed(BaseAdRequestConfig config, final AdLoadListener listener) {
        getLoader(config).loadDrawAd(new AdLoadListener<TTDrawFeedAd>() {
            @Override
            public void onAdLoad(TTDrawFeedAd ad) {
                if (listener != null) {
                    listener.onAdLoad(new CAdDataTTDraw(ad, config));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (listener != null) {
                    listener.onAdFail(msg);
                }
            }
        });
    }

    /**
     * The activity is captured by the adapter and passed into the template wrapper only when an ad
     * arrives.
     */
    public synchronized void loadDrawTemplate(final Activity activity, BaseAdRequestConfig config, final AdLoadListener listener) {
        getLoader(config).loadExpressDrawAd(new AdLoadListener<TTNativeExpressAd>() {
            @Override
            public void onAdLoad(TTNativeExpressAd ad) {
                if (listener != null) {
                    listener.onAdLoad(new CAdDataTTDrawTemplate(activity, ad, config));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (listener != null) {
                    listener.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Same loader call as loadDrawFeed, but the ad is wrapped as a video draw for video
     * placements.
     */
    public synchronized void loadVideoDraw(BaseAdRequestConfig config, final AdLoadListener listener) {
        getLoader(config).loadDrawAd(new AdLoadListener<TTDrawFeedAd>() {
            @Override
            public void onAdLoad(TTDrawFeedAd ad) {
                if (listener != null) {
                    listener.onAdLoad(new CAdVideoTTDraw(ad, config));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (listener != null) {
                    listener.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Express draw request, as in loadDrawTemplate, with the result wrapped as a video template.
     */
    public synchronized void loadVideoDrawTemplate(final Activity activity, BaseAdRequestConfig config, final AdLoadListener listener) {
        getLoader(config).loadExpressDrawAd(new AdLoadListener<TTNativeExpressAd>() {
            @Override
            public void onAdLoad(TTNativeExpressAd ad) {
                if (listener != null) {
                    listener.onAdLoad(new CAdVideoTTDrawTemplate(activity, ad, config));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (listener != null) {
                    listener.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Feed ads go through the loader's feed request and are wrapped with the config that asked for
     * them.
     */
    public synchronized void loadFeed(final BaseAdRequestConfig config, final AdLoadListener listener) {
        getLoader(config).loadFeedAd(new AdLoadListener<TTFeedAd>() {
            @Override
            public void onAdLoad(TTFeedAd ad) {
                if (listener != null) {
                    listener.onAdLoad(new CAdDataTTFeed(ad, config));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (listener != null) {
                    listener.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Full-screen video ads are wrapped as video objects tied to the config.
     */
    public synchronized void loadFullScreenVideo(final BaseAdRequestConfig config, final AdLoadListener listener) {
        getLoader(config).loadFullScreenVideoAd(new AdLoadListener<TTFullScreenVideoAd>() {
            @Override
            public void onAdLoad(TTFullScreenVideoAd ad) {
                if (listener != null) {
                    listener.onAdLoad(new CAdVideoTTFullVideo(ad, config));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (listener != null) {
                    listener.onAdFail(msg);
                }
            }
        });
    }

    /**
     * Unlike the other loaders, this method reads the listener without a null check.
     */
    public synchronized void loadSplash(final BaseAdRequestConfig config, final AdLoadListener listener) {
        AdLog.log("adSdk **** splash TT load " + config.getAdid());
        // 1.加载时间
        final long startTime;
        // Taken before the request, so each event's "minus" field is the elapsed milliseconds
        // until the outcome. For example, a start at 1000 and a failure at 1850 gives 850.
        startTime = System.currentTimeMillis();
        TtAdLoader loader = getLoader(config);
        // The loader takes the position id and the SDK's splash listener directly rather than an
        // AdLoadListener adapter.
        loader.loadSplashAd2(config.getPosId(), new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                AdLog.log("adSdk **** splash TT load error" +
                        config.getAdid());
                // The element_page field packs the SDK error as "msg:<message>,code:<code>".
                HitProperty.hit("AdData")
                    .put("ad_action", "splash_ad_request_fail")
                    .put("product", AdSdk.getInstance().getUserProperty().getProduct())
                    .put("minus", System.currentTimeMillis() - startTime)
                    .put("element_page",
                            "msg:"+error.getMsg()+",code:"+error.getCode())
                    .put("ad_type", config.getAdType()).send();
                // The failure text has the form "AdType:<type>  msg:<message>@<adid>", with two
                // spaces before msg.
                listener.onAdFail("AdType:" + config.getAdType()
                        + "  msg:" + error.getMsg() + "@" + config.getAdid());

            }
            // The ad is delivered in onSplashRenderSuccess, once it has rendered; a render failure
            // then reports the request as failed instead.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // Every render failure is logged and reported as a timeout; the csjAdError
                // argument is never read.
                AdLog.log("adSdk **** splash TT load timeout" +
                        config.getAdid());
                HitProperty.hit("AdData")
                    .put("ad_action", "splash_ad_request_fail")
                    .put("product", AdSdk.getInstance().getUserProperty().getProduct())
                    .put("minus", System.currentTimeMillis() - startTime)
                    .put("element_page", "timeout")
                    .put("ad_type", config.getAdType()).send();

                // Callers therefore see "msg:timeout" for render failures, not the SDK's message.
                listener.onAdFail("AdType:" + config.getAdType()+
                        "  msg:timeout@"+config.getAdid());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                AdLog.log("adSdk **** splash TT load success" +
                        config.getAdid());
                // The success event carries no element_page field.
                HitProperty.hit("AdData")
                    .put("ad_action", "splash_ad_request_success")
                    .put("product", AdSdk.getInstance().getUserProperty().getProduct())
                    .put("minus", System.currentTimeMillis() - startTime)
                    .put("ad_type", config.getAdType()).send();
                // The ad goes to the caller only after it has rendered.
                listener.onAdLoad(new CAdDataTTSplash(csjSplashAd,config));
            }
        });
    }

    /**
     * Express (template) ads are wrapped together with the activity and config.
     */
    public synchronized void loadTemplate(final Activity activity, final BaseAdRequestConfig config, final AdLoadListener listener) {
        getLoader(config).loadExpressAd(new AdLoadListener<TTNativeExpressAd>() {
            @Override
            public void onAdLoad(TTNativeExpressAd ad) {
                if (listener != null) {
                    listener.onAdLoad(new CAdDataTTTemplate(activity, ad, config));
                }
            }

            @Override
            public void onAdFail(String msg) {
                if (listener != null) {
                    listener.onAdFail(msg);
                }
            }
        });
    }

    // one cached loader per position id
    public synchronized TtAdLoader getLoader(BaseAdRequestConfig config) {
        // Configs that share a position id share the first loader, which was built from the first
        // config seen. Settings in later configs with that id never reach the loader.
        String posId = config.getPosId();
        TtAdLoader loader = (TtAdLoader) loaders.get(posId);
        if (loader == null) {
            loader = new TtAdLoader(config);
            loaders.put(posId, loader);
        }
        return loader;
    }

    /**
     * The instance is created when this holder class is first initialised, which the JVM does
     * once, even under concurrent access.
     */
    public static abstract class SingletonHolder {
        public static final AdLoaderManager INSTANCE = new AdLoaderManager();

        public static AdLoaderManager getInstance() {
            return INSTANCE;
        }
    }
}
