/*
 * Shows ad content passed in by intent in a WebView that fills the activity. Inline HTML wins over
 * a URL, and the window title comes from the intent. The "bridge_imp" id is kept so the entry
 * registered under it with SdkActivityImpManager is removed when the activity is destroyed.
 */
package com.elravo.webview;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elravo.api.SdkActivityImpManager;

/**
 * Stand-in for the SDK's ad browser: a plain WebView showing "html_content" when given, else
 * "ad_url", titled "ad_title".
 */
public class SdkBrowserActivity extends Activity {

    private String bridgeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links the page opens load inside this WebView instead of being
        // handed to another browser app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(getIntent().getStringExtra("ad_title"));
        // May be null when the intent has no such extra; it is passed to remove() as it is.
        bridgeId = getIntent().getStringExtra("bridge_imp");
        String html = getIntent().getStringExtra("html_content");
        // Null and empty HTML both fall through to the URL, so an intent with "html_content" set
        // to "" shows "ad_url". With neither extra the page stays blank.
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            String url = getIntent().getStringExtra("ad_url");
            if (url != null) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy() so the bridge entry is dropped while the activity is still
        // being torn down.
        SdkActivityImpManager.remove(bridgeId);
        super.onDestroy();
    }
}
