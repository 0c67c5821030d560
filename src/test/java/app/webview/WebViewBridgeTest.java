/*
 * WebViewBridge is a shared singleton that passes page events to its delegate. An event with no
 * delegate is dropped without error, and getInstance() returns the same bridge, so both calls
 * reach one delegate.
 */
package app.webview;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class WebViewBridgeTest {

    @Test
    public void eventsReachTheDelegateAndAreDroppedWithoutOne() {
        List<String> events = new ArrayList<>();
        WebViewBridge bridge = WebViewBridge.getInstance();
        bridge.delegate = null;
        bridge.onVisibilityChanged(true);
        bridge.delegate = new WebViewCallback() {
            @Override
            public void onPageFinished(WebView view, String url) {
                events.add("finished " + url);
            }

            @Override
            public void onVisibilityChanged(boolean isVisible) {
                events.add("visible " + isVisible);
            }
        };
        bridge.onPageFinished(null, "file:///android_asset/a.html");
        WebViewBridge.getInstance().onVisibilityChanged(false);
        // Clearing the delegate keeps this test's callback from receiving events in other tests.
        bridge.delegate = null;
        assertEquals(List.of("finished file:///android_asset/a.html", "visible false"), events);
    }
}
