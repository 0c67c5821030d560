/*
 * Caches GDT native ads for one position and queues callers who are waiting for an ad. load puts a
 * listener at the end of the queue and asks the SDK for config.getAdCount() ads. Each SDK callback
 * adds what it got to the cache and settles only the oldest waiting listener, with the first
 * cached ad or a failure. requestAd serves from the cache when it can and starts a refill load
 * once the cache drops below the ad count.
 */
package ad.gdt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import listener.AdLoadListener;
import ad.util.AdSdk;
import com.elravo.sdk.util.ListUtils;
import com.elravo.sdk.util.StringUtils2;

public class NativeAdLoader {

    /**
     * Ads that have loaded but not yet been handed out. It stays null until the first onADLoaded
     * callback creates it.
     */
    public List<NativeUnifiedADData> ads;

    public NativeUnifiedAD nativeAd;

    public BaseAdRequestConfig config;

    /**
     * Waiting listeners in first-in, first-out order. Each SDK callback removes at most one entry.
     */
    public List<AdLoadListener> listeners;

    public NativeAdLoader(BaseAdRequestConfig config) {
        this.config = config;
        String adId = config.getAppId();
        setPosId(adId);
        // The list is created here so that load can add to it without a null check.
        listeners = new ArrayList<>();
    }

    /**
     * 触发广告加载
     */
    public final synchronized void load(@NonNull String posId, AdLoadListener listener) {
        // An empty posId fails the caller at once. The listener is not queued and nothing is
        // requested.
        if (StringUtils2.isEmpty(posId)) {
            if (listener != null) {
                listener.onAdFail("adId is null!!!");
            }
            return;
        }
        if (listener != null) {
            listeners.add(listener);
        }
        // The SDK object is built once, from the first posId passed in. Later calls reuse it even
        // if they pass a different posId.
        if (nativeAd == null) {
            nativeAd = createNativeUnified(posId);
        }
        // An ad count of 0 is changed to 1 and written back into the shared config. That value of
        // 1 is then also the refill threshold used in requestAd.
        if (config.getAdCount() == 0) {
            config.setAdCount(1);
        }
        nativeAd.loadData(config.getAdCount());
    }

    private NativeUnifiedAD createNativeUnified(@NonNull String posId) {
        return new NativeUnifiedAD(AdSdk.getInstance()
                .getContext(), posId, new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                if (ads == null) {
                    ads = new ArrayList<>();
                }
                // All returned ads are cached and only the first goes to the oldest listener. For
                // example, with count 3 and one listener waiting, 3 ads arrive, 1 is handed out
                // and 2 stay cached. If no listener is waiting, as after a refill load, all of
                // them stay cached.
                if (ListUtils.isNotEmpty(adList)) {
                    ads.addAll(adList);
                    if (ListUtils.isNotEmpty(listeners)) {
                        AdLoadListener remove = listeners.remove(0);
                        if (remove != null) {
                            remove.onAdLoad(ads.remove(0));
                        }
                    }
                } else {
                    // An empty result still uses up the oldest waiting listener, which gets a
                    // failure.
                    if (ListUtils.isNotEmpty(listeners)) {
                        AdLoadListener remove = listeners.remove(0);
                        if (remove != null) {
                            remove.onAdFail("no gdt ad !!!");
                        }
                    }
                }
            }

            @Override
            public void onNoAD(AdError error) {
                // A load error fails only the oldest waiting listener, and the message includes
                // the SDK error code and message.
                if (ListUtils.isNotEmpty(listeners)) {
                    AdLoadListener remove = listeners.remove(0);
                    if (remove != null) {
                        remove.onAdFail("load gdt ad fail !!!" + error.getErrorCode()+error.getErrorMsg());
                    }
                }
            }
        });
    }


    /**
     * 请求广告
     */
    public synchronized void requestAd(@Nullable AdLoadListener listener) {
        // On a cache hit the oldest cached ad is delivered right away. If fewer than getAdCount()
        // remain afterwards, a refill load with no listener is started. For example, with count 3
        // and 2 cached: serving 1 leaves 1, which is below 3, so a refill starts.
        if (ListUtils.isNotEmpty(ads)) {
            listener.onAdLoad(ads.remove(0));
            if (ListUtils.sizeOf(ads) < config.getAdCount()) {
                load(config.getPosId(), null);
            }
        } else {
            // On a cache miss the listener is queued and gets the result of the next SDK callback.
            load(config.getPosId(), listener);
        }
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String posId;
}
