package com.bradero.zgde.helper.hit

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.PermissionsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.unity3d.player.AppActivity
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The game's tracking calls reach the analytics SDK, once third parties may start, with their own
 * and the common properties.
 */
@RunWith(RobolectricTestRunner::class)
class HHitTest {

    private val sdk get() = SensorsDataAPI.sharedInstance(ApplicationProvider.getApplicationContext<Context>())

    /** Events leave on the sensor-hit thread: waits for the next one named [name] after [mark]. */
    private fun awaitEvent(mark: Int, name: String): JSONObject {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            sdk.trackedEvents().drop(mark).firstOrNull { it.name == name }?.let { return it.properties }
            Thread.sleep(20)
        }
        throw AssertionError("no $name event")
    }

    @Test
    fun hitClickReachesTheAnalyticsSdk() {
        // the process start (ON_CREATE of the process lifecycle, which Robolectric doesn't send)
        GlobalInstance.onInit()
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        PermissionsHelper.initWithAgreePrivacy(activity)

        var mark = sdk.trackedEvents().size
        CocosCallNativeBridge.callNativeAsync("hitClick", "{\"elementPage\":\"关卡\",\"elementName\":\"开始\"}")
        val click = awaitEvent(mark, "AppClick")
        assertEquals("关卡", click.getString("element_page"))
        assertEquals("开始", click.getString("element_name"))
        assertEquals("zgde", click.getString("product"))
        for (key in listOf("userId", "channel", "is_anonymity", "battery_level", "android_id", "oaid")) {
            assertTrue(key, click.has(key))
        }

        mark = sdk.trackedEvents().size
        CocosCallNativeBridge.callNativeAsync("hitLevelPass", "{\"level\":12,\"adCount\":3,\"propAdCount\":\"2\"}")
        val pass = awaitEvent(mark, "LevelPass")
        assertEquals(12, pass.getInt("extend1"))
        assertEquals(3, pass.getInt("extend2"))
        assertEquals("2", pass.getString("extend3"))

        mark = sdk.trackedEvents().size
        HHit.appStartUp(true, "cold", "wifi")
        assertEquals("wifi", awaitEvent(mark, "Startup").getString("extend3"))
    }
}
