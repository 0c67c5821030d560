/*
 * Tests four ad SDK services against slot config set through TestAds. The first is a per-slot
 * queue that holds work while the slot is paused. The second is a listen timer whose delay comes
 * from config. The third looks up show-time tiers by price. The fourth is a bridge that reads
 * config, opens the SDK browser, posts to the main thread and builds image views. Timers advance
 * by idling the main looper; after resumeQueue the test polls instead.
 */
package com.elravo.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bradero.zgde.AppRun;
import com.elravo.TestAds;
import com.elravo.api.SdkActivityImpManager;
import com.elravo.common.Image;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdSlotContext;
import com.elravo.sdk.common.model.AdRequestInfo;
import com.elravo.webview.SdkBrowserActivity;
import com.elravo.webview.SdkBridgeImpl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceJobsTest {

    @Test
    public void pausedSlotQueuesTasksAndRunsThemInOrderWithMediaOptionsMerged() throws Exception {
        AdSlotContext slot = TestAds.slot("queue-slot");
        slot.getMediaOptParams().put("scene", "home");
        final List<String> ran = new ArrayList<>();
        AdRequestInfo first = new AdRequestInfo("queue-slot");
        first.putRequestParam("media_opt", "{\"age\":\"3\"}");
        AdRequestInfo second = new AdRequestInfo("queue-slot");
        // While the slot is paused, runOrQueue keeps the task pending. The next call on an
        // unpaused slot runs the queued task first and then its own. Each request's media_opt
        // gains the slot's media options alongside its own keys.
        slot.setPaused(true);
        AdTaskQueue.runOrQueue(slot, first, () -> ran.add("first"));
        assertTrue(ran.isEmpty());
        slot.setPaused(false);
        AdTaskQueue.runOrQueue(slot, second, () -> ran.add("second"));

        assertEquals(Arrays.asList("first", "second"), ran);
        assertTrue(slot.getPendingTasks().isEmpty());
        JSONObject merged = new JSONObject(first.getRequestParam("media_opt"));
        assertEquals("3", merged.getString("age"));
        assertEquals("home", merged.getString("scene"));
        assertEquals("home", new JSONObject(second.getRequestParam("media_opt")).getString("scene"));

        slot.setPaused(true);
        // resumeQueue drains the queue without adding a task. The loop polls every 20 ms and stops
        // after 5 s, and ran.get(2) fails if the third task never ran.
        AdTaskQueue.runOrQueue(slot, new AdRequestInfo("queue-slot"), () -> ran.add("third"));
        AdTaskQueue.resumeQueue(slot);
        long end = System.currentTimeMillis() + 5000;
        while (ran.size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals("third", ran.get(2));
    }

    @Test
    public void listenTimerFiresOnceAfterTheSlotTimeAndRestartsOnStart() {
        // The slot delay is 5 s. Starting again at 3 s moves the firing to 3 + 5 = 8 s: nothing at
        // 7 s, one call at 8 s. A start followed by stop leaves nothing pending for the next 10 s.
        TestAds.config().setSlotConfig("timer-slot", "noah_listen_adtime", 5);
        final int[] finished = new int[1];
        NativeListenTimer timer = new NativeListenTimer("timer-slot", () -> finished[0]++);
        timer.start();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        timer.start();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(0, finished[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, finished[0]);
        timer.start();
        timer.stop();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, finished[0]);
    }

    @Test
    public void suggestedShowTimeIsTheFirstTierAbovePrice() {
        // The result is the show time of the lowest tier whose bid is strictly above the price.
        // Price 0.5 gets the 1.0 tier's 10, and 1.0 gets 30 because the bound is strict. Price 3.0
        // is above no tier and gets -1, as does a slot with no config.
        TestAds.config().setSlotConfig("banner-slot", "banner_ad_show_time_config",
                "[{\"bid\":3.0,\"show_time\":30},{\"bid\":1.0,\"show_time\":10}]");
        assertEquals(10, new SuggestShowConfig(0.5, "banner-slot").getSuggestAdShowDuration());
        assertEquals(30, new SuggestShowConfig(1.0, "banner-slot").getSuggestAdShowDuration());
        assertEquals(-1, new SuggestShowConfig(3.0, "banner-slot").getSuggestAdShowDuration());
        assertEquals(-1, new SuggestShowConfig(0.5, "no-config-slot").getSuggestAdShowDuration());
    }

    @Test
    public void bridgeReadsSlotConfigOpensPagesAndRunsOnMain() throws Exception {
        ServerConfig config = TestAds.config();
        config.setSlotConfig("bridge-slot", "render_mode", "puzzle");
        // Returns the slot's configured value, or the given default for a slot that lacks it.
        NoahSdkBridgeImpl bridge = NoahSdkBridgeImpl.getInstance();
        assertEquals("puzzle", bridge.getSdkConfigFromBridge("render_mode", "bridge-slot", "linear"));
        assertEquals("linear", bridge.getSdkConfigFromBridge("render_mode", "other-slot", "linear"));

        Application app = RuntimeEnvironment.getApplication();
        // Starts SdkBrowserActivity with the URL in ad_url and registers a bridge in
        // SdkActivityImpManager under the key in bridge_imp. Removing by that key must return an
        // SdkBridgeImpl.
        bridge.openWebPage(app, "Title", "https://example.com/ad", null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SdkBrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/ad", intent.getStringExtra("ad_url"));
        assertTrue(SdkActivityImpManager.remove(intent.getStringExtra("bridge_imp")) instanceof SdkBridgeImpl);

        final int[] ran = new int[1];
        // The delay follows the main looper's clock: nothing has run at 999 ms, and the task has
        // run once at 1000 ms.
        bridge.postMainDelay(() -> ran[0]++, 1000);
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(0, ran[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, ran[0]);
        assertTrue(bridge.createAutoFitImageView(app, new Image("u", 12)).getClipToOutline());

        // the view shows the image at its address (here already in the loader's cache)
        String url = "http://localhost/ad.png";
        // The file sits under noah_img in the cache dir and is named by the hex of url.hashCode().
        // The loader finds a 4×4 PNG there for this URL.
        File cached = new File(app.getCacheDir(), "noah_img/" + Integer.toHexString(url.hashCode()));
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = bridge.createAutoFitImageView(app, new Image(url, 12));
        // The decode reports back asynchronously, so the test waits up to 5 s for a drawable.
        AppRun.INSTANCE.waitFor(5000, () -> view.getDrawable() != null);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
    }
}
