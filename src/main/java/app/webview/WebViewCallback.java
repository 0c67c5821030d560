/*
 * Declares the page-finished and visibility events that WebViewBridge forwards to its delegate.
 */
package app.webview;

import android.webkit.WebView;

public interface WebViewCallback {
    /**
     * 页面加载完毕
     */
    void onPageFinished(WebView view, String url);

    /**
     * 页面可见性变化
     */
    void onVisibilityChanged(boolean isVisible);

}
