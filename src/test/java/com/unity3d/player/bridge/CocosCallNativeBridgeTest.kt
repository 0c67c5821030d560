package com.unity3d.player.bridge

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.bradero.zgde.R
import com.bradero.zgde.common.component.WebActivity
import com.bradero.zgde.common.component.WebFragment
import com.bradero.zgde.entity.User
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.AppRun
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.share.CoreMMKV
import com.unity3d.player.AppActivity
import com.unity3d.player.AppActivityObserver
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * The game's calls as the engine makes them (static calls on CocosCallNativeBridge, JSON params or
 * none) against the home screen, and what comes back: the answer string, the device effect, the
 * opened page, the message sent to the game.
 */
@RunWith(RobolectricTestRunner::class)
class CocosCallNativeBridgeTest {

    private lateinit var game: ActivityController<AppActivity>
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        AppRun.reset()
        // the process start (ON_CREATE of the process lifecycle, which Robolectric doesn't send)
        GlobalInstance.onInit()
        // a player who passed the real-name check (no tips over the game)
        GlobalInstance.accessKey = AppRun.server.issueKey(AppRun.server.newUser().apply { adult = true })
        UnityPlayer.clearMessages()
        game = Robolectric.buildActivity(AppActivity::class.java).setup()
        activity = game.get()
    }

    /** The game closes, so a request it still waits for can't answer into the next test. */
    @After
    fun tearDown() {
        game.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun hostsTheGameAndAnswersThroughTheBridge() {
        assertSame(activity, AppActivityObserver.cocosActivity)
        val root = activity.findViewById<FrameLayout>(R.id.root)
        assertTrue(root.getChildAt(0) is UnityPlayer)

        // no params at all still reaches the handler
        CocosCallNativeBridge.callNativeAsync("hideLoading", null)
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_cover).visibility)

        CocosCallNativeBridge.callNativeWithCallbackAsync("callNativeShare", null)
        idle()
        val sent = UnityPlayer.sentMessages().last()
        assertEquals("DeviceContainer", sent.gameObject)
        assertEquals("JuheCall", sent.method)
        val reply = JSONObject(sent.message)
        assertEquals("callNativeShare", reply.getString("function"))
        assertEquals("success", reply.getString("params"))
    }

    @Test
    fun syncCallsAnswerWithTheirStrings() {
        // the sign is RSA with the keys as the first commit gives them (blank), so it comes out empty
        assertEquals("{\"sign\":\"\"}", CocosCallNativeBridge.callNative("getSign", "{\"value\":2,\"reward\":\"30\"}"))
        assertEquals("{\"blackBox\":\"\"}", CocosCallNativeBridge.callNative("getBlackBox", null))

        val info = JSONObject(CocosCallNativeBridge.callNative("listDeviceInfo", null))
        assertEquals("com.bradero.zgde", info.getString("pkg"))
        assertEquals(1243, info.getInt("appId"))
        assertEquals("android", info.getString("os"))
        assertTrue(info.has("statusHeight"))

        GlobalInstance.user = User(nickName = "大鹅", photoUrl = "http://img/a.png")
        assertEquals(
            "{\"nickname\":\"大鹅\",\"avatar\":\"http://img/a.png\"}",
            CocosCallNativeBridge.callNative("listUserInfo", "{}")
        )
        // an unknown name answers empty instead of failing
        assertEquals("", CocosCallNativeBridge.callNative("noSuchCall", null))
        // the bridge's JSON helper writes and reads read-only properties too
        assertEquals("{\"function\":\"f\",\"params\":1}", GsonHelper.toJson(Reply("f", 1)))
        assertEquals(Reply("f", 1), GsonHelper.toEntity("{\"function\":\"f\",\"params\":1}", Reply::class.java))
    }

    @Test
    fun deviceCallsReachTheDevice() {
        CocosCallNativeBridge.callNativeAsync("copyStrToClipboard", "{\"content\":\"INV-8842\"}")
        idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("INV-8842", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val vibrator = (activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        CocosCallNativeBridge.callNativeAsync("startVibrateConfig", "{\"duration\":300}")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(vibrator).isVibrating)
        assertEquals(300L, shadowOf(vibrator).milliseconds)

        // the player switched vibration off in the game: no vibration
        vibrator.cancel()
        CoreMMKV.mmkv.encode("gameVibrate", false)
        CocosCallNativeBridge.callNativeAsync("startVibrate", null)
        idle()
        assertFalse(shadowOf(vibrator).isVibrating)
        CoreMMKV.mmkv.encode("gameVibrate", true)

        val cached = File(activity.cacheDir, "video/part.tmp").apply { parentFile!!.mkdirs(); writeText("x") }
        CocosCallNativeBridge.callNativeAsync("clearCache", null)
        idle()
        assertFalse(cached.exists())

        CocosCallNativeBridge.callWithUrlParams("isShowFakeIcon?isShow=false")
        idle()
        assertFalse(CoreMMKV.mmkv.decodeBool("fake_show_icon", true))
    }

    @Test
    fun pageCallsOpenTheirPagesOverTheGame() {
        // well past any earlier click of the process
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        CocosCallNativeBridge.callNativeAsync("navigatePrivacy", null)
        // a second navigate within the throttle window is dropped
        CocosCallNativeBridge.callNativeAsync("navigateAgreement", null)
        idle()
        val page = activity.currentFragment
        assertTrue(page is WebFragment)
        assertEquals(R.id.root, (page!!.requireView().parent as View).id)
        val remoteUrl = page.requireArguments().getString("remoteUrl")!!
        assertTrue(remoteUrl, remoteUrl.contains("privacy"))

        CocosCallNativeBridge.callNativeAsync("openWebView", "{\"title\":\"活动\",\"url\":\"https://web.example/act.html\"}")
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        val params = started.getBundleExtra("bundleParams")!!
        assertEquals("活动", params.getString("title"))
        assertEquals("https://web.example/act.html", params.getString("linkUrl"))
    }
}

/** A message with read-only properties. */
private data class Reply(val function: String, val params: Int)
