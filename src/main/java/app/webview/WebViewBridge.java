/*
 * Provides one process-wide WebViewCallback that forwards each page-finished and visibility event
 * to the delegate currently set, and drops events while none is set.
 */
package app.webview;

import android.webkit.WebView;

public class WebViewBridge implements WebViewCallback {
    public static volatile WebViewBridge instance = null;
    public WebViewCallback delegate;

    /**
     * Double-checked locking on the volatile field creates at most one instance, even when several
     * threads call at once.
     */
    public static WebViewBridge getInstance(){
        if (instance == null) {
            synchronized (WebViewBridge.class) {
                if (instance == null) {
                    instance = new WebViewBridge();
                }
            }
        }
        return instance;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Reading delegate once into a local keeps a concurrent reset to null from causing a null
        // call.
        WebViewCallback callback = delegate;
        if (callback == null) {
            return;
        }
        callback.onPageFinished(view, url);

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        WebViewCallback callback = delegate;
        if (callback == null) {
            return;
        }
        callback.onVisibilityChanged(isVisible);

    }
}
