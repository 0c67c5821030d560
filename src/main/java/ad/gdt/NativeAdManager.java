/*
 * A process-wide singleton that keeps one NativeAdLoader per position id. loadNativeAd finds or
 * creates the loader for the config and asks it for an ad. It wraps the caller's listener so that
 * the raw SDK ad data reaches the caller as a CAdDataGdtNative built with the config of that
 * request.
 */
package ad.gdt;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdDataGdtNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.HashMap;
import java.util.Map;

import listener.AdLoadListener;

public class NativeAdManager {
    /**
     * Shared ad size: the width fills the parent and the height wraps the content.
     */
    public static ADSize adSize = new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    public Map<String, NativeAdLoader> loaders = new HashMap<>();

    /**
     * The instance is created when the holder class is first initialised, so it is built lazily
     * and once, as guaranteed by JVM class initialisation.
     */
    public static abstract class SingletonHolder {
        public static final NativeAdManager instance = new NativeAdManager();

        public static NativeAdManager getInstance() {
            return instance;
        }
    }

    public static NativeAdManager getInstance() {
        return NativeAdManager.SingletonHolder.getInstance();
    }

    public synchronized void loadNativeAd(@NonNull BaseAdRequestConfig config,
                                          @Nullable AdLoadListener listener) {
        NativeAdLoader loader = getLoader(config);
        // The loader always receives a non-null wrapper. When the caller's listener is null,
        // results and failures are simply dropped.
        loader.requestAd(new AdLoadListener<NativeUnifiedADData>() {
            @Override
            public void onAdLoad(NativeUnifiedADData mNativeAdData) {
                if (listener != null) {
                    listener.onAdLoad(new CAdDataGdtNative(mNativeAdData, config));
                }
            }

            @Override
            public void onAdFail(String message) {
                if (listener != null) {
                    listener.onAdFail(message);
                }
            }
        });
    }

    /**
     * Loaders are keyed by config.getPosId(). A loader keeps the config it was first created with,
     * so later configs with the same posId do not change its ad count or settings.
     */
    public final synchronized NativeAdLoader getLoader(@NonNull BaseAdRequestConfig config) {
        String posId = config.getPosId();
        NativeAdLoader loader = this.loaders.get(posId);
        if (loader == null) {
            loader = new NativeAdLoader(config);
            this.loaders.put(posId, loader);
        }
        return loader;
    }

}
