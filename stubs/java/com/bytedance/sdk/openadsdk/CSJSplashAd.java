/* Stand-in for the Pangle (ByteDance) ad SDK: a splash ad; shown in a container it answers onSplashAdShow, a
 * tap answers onSplashAdClick, and after its 3 s countdown onSplashAdClose(COUNT_DOWN_OVER). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class CSJSplashAd {
    /**
     * Nothing here closes with this type, because the stub has no skip control; a real splash ad
     * shows a skip button that closes it this way.
     */
    public static final int CLOSE_TYPE_CLICK_SKIP = 1;
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Map<String, Object> extra;
    private final FrameLayout view;
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context, Map<String, Object> extra) {
        this.extra = extra;
        this.view = new FrameLayout(context);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public void showSplashView(ViewGroup container) {
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onSplashAdShow(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> close(CLOSE_TYPE_COUNT_DOWN_OVER), 3000);
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return extra;
    }
}
