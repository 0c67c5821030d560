/*
 * Starts the ad tools activity, registers an app with the config store and steps through its
 * pager. The log tab lists a collected log line and uploads it, and the config tab turns testing
 * on and saves the picked options.
 */
package com.baidu.mobads.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.tools.data.AdConfigStore;
import com.baidubce.services.bos.BosClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdToolsActivityTest {

    /**
     * Runs the work queued on the paused main looper, such as views built after a page change.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toolShowsFourTabsAndEachTabActs() throws Exception {
        AdToolsActivity activity = Robolectric.buildActivity(AdToolsActivity.class).setup().get();
        // The app id given here reappears in the uploaded log's key below.
        AdConfigStore.getInstance().registerSdk(activity, "app-sid", "9.40");
        ViewPager pager = activity.findViewById(R.id.tools_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("自助排查", pager.getAdapter().getPageTitle(2).toString());

        // self check: a collected log is listed, and uploading it keeps it in the storage bucket
        pager.setCurrentItem(2, false);
        idle();
        View self = pager.findViewById(R.id.collect_log_btn).getRootView();
        // The log line is written between two clicks of the collect button, after which the list
        // shows exactly one entry.
        self.findViewById(R.id.collect_log_btn).performClick();
        AdConfigStore.getInstance().log("ad request");
        self.findViewById(R.id.collect_log_btn).performClick();
        ListView logs = self.findViewById(R.id.log_listview);
        assertEquals(1, logs.getAdapter().getCount());
        View row = logs.getAdapter().getView(0, null, logs);
        row.findViewById(R.id.item_upload_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The upload finishes off the main thread, so the test polls up to 50 times at 20 ms,
        // about one second, for the storage object.
        for (int i = 0; i < 50 && BosClient.objects.isEmpty(); i++) Thread.sleep(20);
        String key = BosClient.objects.keySet().iterator().next();
        // The key is used as the failure message.
        assertTrue(key, key.startsWith("mobads-pre-config//sdk/tools/log/app-sid&"));
        assertTrue(new String(BosClient.objects.get(key)).contains("ad request"));

        // ad config: the test button turns the config on and saves the picks
        pager.setCurrentItem(3, false);
        idle();
        activity.findViewById(R.id.test_ad_btn).performClick();
        assertTrue(AdConfigStore.getInstance().isEnabled(activity));
        JSONObject saved = new JSONObject(AdConfigStore.getInstance().getJson(activity));
        assertEquals("feed", saved.getString("prod_type"));
    }
}
