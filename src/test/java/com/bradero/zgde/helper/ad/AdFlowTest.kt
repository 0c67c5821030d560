package com.bradero.zgde.helper.ad

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ad.util.AdSdk
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.business.splash.HotSplashFragment
import com.bradero.zgde.business.splash.SplashActivity
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.stub.StubServer
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.meltezo.adsdkgroup.config.AdConfigData
import com.meltezo.adsdkgroup.model.AdAuthCustomerController
import com.meltezo.adsdkgroup.model.cache.AdCacheManager
import com.mivono.data_core.share.CoreMMKV
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sigmob.windad.rewardVideo.WindRewardVideoAd
import com.unity3d.player.AppActivity
import com.unity3d.player.UnityPlayer
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The game's ad calls and the splashes, against the stand-in server and ad networks. */
@RunWith(RobolectricTestRunner::class)
class AdFlowTest {

    private lateinit var user: StubServer.User
    private val started get() = shadowOf(RuntimeEnvironment.getApplication())
    private lateinit var homeRun: ActivityController<AppActivity>
    private val home get() = homeRun.get()

    @Before
    fun setUp() {
        AppRun.reset()
        UnityPlayer.clearMessages()
        newProcess()
    }

    /** The ad SDK as a new process has it: never started, no settings installed. */
    private fun newProcess() {
        AdConfigData.getInstance().config = null
        AdSdk::class.java.getDeclaredField("context").apply { isAccessible = true }.set(AdSdk.getInstance(), null)
        AdManager::class.java.getDeclaredField("fromUnitCallInit").apply { isAccessible = true }.setBoolean(null, false)
    }

    /** A bound account's cold start to the game (config from the server); the game starts the ad SDK. */
    private fun enterGame(initAds: Boolean = true) {
        user = AppRun.boundAccount("wx-ad")
        user.adult = true
        val splashRun = AppRun.launch()
        // without the ad SDK the cold splash waits out its ad time (splashAdTimeOut) before home
        AppRun.waitFor { AppRun.pass(1); AppRun.startedActivity()?.component?.className == AppActivity::class.java.name }
        homeRun = Robolectric.buildActivity(AppActivity::class.java, started.nextStartedActivity).setup()
        AppRun.pass(3)
        splashRun.pause().stop().destroy()
        if (initAds) {
            call("initializeAdSDK")
            AppRun.waitFor { AdSdk.getInstance().config.adCfEcpmVoMap.isNotEmpty() }
        }
    }

    private fun call(function: String, params: String? = null) {
        CocosCallNativeBridge.callNativeWithCallbackAsync(function, params)
        AppRun.pass(1)
    }

    /** The answers the game got for function. */
    private fun replies(function: String) = UnityPlayer.sentMessages().map { JSONObject(it.message) }
        .filter { it.getString("function") == function }

    @Test
    fun initializeAdSdkStartsTheSdkAndNetworksOfTheServerConfig() {
        enterGame()
        assertTrue(AdManager.adSdkIsValid())
        assertEquals(user.id, AdSdk.getInstance().userProperty.userid)
        assertEquals(GlobalInstance.accessKey, AdSdk.getInstance().accessKey)
        assertEquals("tt-app", AdSdk.getInstance().ttAppId)
        assertEquals("gdt-app", AdSdk.getInstance().gdtAppId)
        assertTrue(TTAdSdk.isInitSuccess())
        assertTrue(TTAdSdk.getConfig().customController is AdAuthCustomerController)
        assertEquals(1, AppActivity.getDspModel())
        // the SDK's settings came from its backend: the slots of each position of the common config
        assertEquals(1, AppRun.server.count("/adsdk/config"))
        assertEquals(listOf("tt-video-a", "sig-video", "tt-video-b"), AdSdk.getInstance().config.adCfEcpmVoMap[1002]!!.map { it.posId })
    }

    @Test
    fun splashAdsShowInTheirContainersThenGoHome() {
        enterGame()
        // a later start, the backend out of reach: the game starts the SDK, which reads back the
        // settings kept from the backend's answer
        newProcess()
        AppRun.server.offline()
        try {
            call("initializeAdSDK")
            assertEquals(5, AdSdk.getInstance().config.adCfEcpmVoMap.size)
        } finally {
            AppRun.server.online()
        }
        // cold: the splash ad fills the container; its countdown ends and home follows
        val coldRun = AppRun.launch()
        val splash = coldRun.get() as SplashActivity
        AppRun.waitFor { splash.binding.adContainer.childCount == 1 }
        assertNull(AppRun.startedActivity())
        AppRun.pass(4)
        assertEquals(AppActivity::class.java.name, AppRun.startedActivity()!!.component!!.className)
        coldRun.pause().stop().destroy()

        // hot: back after hotTime, the ad in the hot splash; it ends and the game is back
        homeRun.pause().stop()
        AppRun.pass(200)
        homeRun.start().resume()
        AppRun.pass(1)
        val hot = home.currentFragment as HotSplashFragment
        assertEquals(1, hot.requireView().findViewById<FrameLayout>(R.id.ad_container).childCount)
        AppRun.pass(4)
        assertFalse(home.currentFragment is HotSplashFragment)
    }

    @Test
    fun rewardVideoReportsToTheServerAndRewardsTheGame() {
        enterGame()
        val video = "{\"origin\":\"level\",\"position\":3}"

        // closed before its end: no report, the game is told fail
        TTFullScreenVideoAd.skipNext = true
        call("callNativeVideo", video)
        AppRun.waitFor { replies("callNativeVideo").isNotEmpty() }
        assertEquals("fail", replies("callNativeVideo").last().getJSONObject("params").getString("result"))
        assertEquals(0, AppRun.server.count("/shua-zgde/look/ad/video"))
        // Pangle's 12 beat Sigmob's bid of 10 and Pangle's 5 (both cached): Sigmob is told of its loss
        assertEquals("loss", WindRewardVideoAd.sentNotices.last()["kind"])

        // watched: the signed report, and the server's red bag, gold and saving go to the game
        call("callNativeVideoWithEcpm", video)
        AppRun.waitFor { replies("callNativeVideoWithEcpm").isNotEmpty() }
        val reward = replies("callNativeVideoWithEcpm").last().getJSONObject("params")
        assertEquals("success", reward.getString("result"))
        assertEquals(100, reward.getInt("redBag"))
        assertEquals(10, reward.getInt("gold"))
        assertEquals(10, reward.getInt("saving"))
        @Suppress("UNCHECKED_CAST")
        val paid = (AppRun.server.state["adRewards"] as Map<Long, List<Map<String, Any>>>)[user.id]!!
        assertEquals(3, paid.single()["position"])
        assertEquals(1, AdHelper.getVideoCount())
        // Pangle answered its unshown 5 again: filtered as a repeat, the SDK's event reached analytics
        assertTrue(SensorsDataAPI.sharedInstance(null).trackedEvents().any { it.properties.optString("ad_action") == "rptAd" })

        // again at once: refused for 3 s, nothing loaded
        val loads = TTAdNative.loadCounts["tt-video-a"]
        call("callNativeVideo", video)
        assertEquals(2, replies("callNativeVideo").size)
        assertEquals("fail", replies("callNativeVideo").last().getJSONObject("params").getString("result"))
        assertEquals(loads, TTAdNative.loadCounts["tt-video-a"])

        // the backend now sets one cheap slot and the game starts the SDK again: the cached Sigmob bid wins
        @Suppress("UNCHECKED_CAST")
        val slots = AppRun.server.state["adSdkSlots"] as MutableMap<String, Any>
        val kept = slots.put("rewardVideo", listOf(mapOf("posId" to "tt-video-c", "adType" to 1015, "adId" to 7, "ecpm" to 1.0)))!!
        try {
            call("initializeAdSDK")
            AppRun.waitFor { AdSdk.getInstance().config.adCfEcpmVoMap[1002]!!.map { it.posId } == listOf("tt-video-c") }
        } finally {
            slots["rewardVideo"] = kept
        }
        // the 3 s after a watched video, on the app's wall clock
        Thread.sleep(3000)
        call("callNativeVideoWithEcpm", video)
        AppRun.waitFor { replies("callNativeVideoWithEcpm").size == 2 }
        assertEquals("success", replies("callNativeVideoWithEcpm").last().getJSONObject("params").getString("result"))
        assertEquals("win", WindRewardVideoAd.sentNotices.last()["kind"])
    }

    @Test
    fun rewardWithoutAdWhileAdsAreForbidden() {
        // outside market review the config forbids ads: the reward is reported without a video
        AppRun.server.config["marketReview"] = false
        try {
            enterGame(initAds = false)
            assertTrue(GlobalInstance.shouldShowAdvert)
            val loads = TTAdNative.loadCounts["1002"]
            call("callNativeVideo", "{\"origin\":\"level\",\"position\":1}")
            AppRun.waitFor { replies("callNativeVideo").isNotEmpty() }
            assertEquals("success", replies("callNativeVideo").single().getJSONObject("params").getString("result"))
            assertEquals(loads, TTAdNative.loadCounts["1002"])
            // no empty card over the game either
            val root = home.findViewById<ViewGroup>(R.id.root)
            val views = root.childCount
            call("alertStaticAd", "{\"origin\":\"game\",\"offsetRate\":0.5}")
            assertEquals(views, root.childCount)
        } finally {
            AppRun.server.config["marketReview"] = true
        }
    }

    @Test
    fun staticAndInsertAdsRenderAndCountSkips() {
        AppRun.server.config["insertSkipTimes"] = 2
        try {
            enterGame()
        } finally {
            AppRun.server.config.remove("insertSkipTimes")
        }
        val root = home.findViewById<ViewGroup>(R.id.root)

        // static: the light card over the game, the native delegate fills it with the auction's
        // winner (GDT's 8 over Pangle's 3, which is cached); close removes it
        call("alertStaticAd", "{\"origin\":\"game\",\"offsetRate\":0.5}")
        AppRun.waitFor { root.findViewById<TextView>(R.id.ad_title)?.text?.isNotEmpty() == true }
        assertEquals("ad gdt-native-staticImage", root.findViewById<TextView>(R.id.ad_title).text.toString())
        assertEquals("ad of slot gdt-native-staticImage", root.findViewById<TextView>(R.id.ad_desc).text.toString())
        assertEquals(1, AdCacheManager.getInstance().takeAds(1004).size)
        call("closeStaticAd")
        assertNull(root.findViewById(R.id.ad_title))

        // insert: the first two asks are only counted, the third shows over the game
        val skipKey = "INSERT_SKIP-${user.id}"
        call("alertInsertAd")
        call("alertInsertAd")
        assertEquals(2, CoreMMKV.mmkv.decodeInt(skipKey, 0))
        assertNull(ShadowDialog.getLatestDialog())
        call("alertInsertAd")
        AppRun.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(AdHelper.isNewUser())
        // as an insert ad: the winner's title and picture in the app's card, closed by its close
        val shown = ShadowDialog.getLatestDialog()
        assertEquals("ad gdt-native-insert", shown.findViewById<TextView>(R.id.tv_title).text.toString())
        AppRun.waitFor { shown.findViewById<ImageView>(R.id.iv_image).drawable != null }
        shown.findViewById<View>(R.id.ad_close).performClick()
        assertFalse(shown.isShowing)

        // now: shown whatever the counter says
        AdHelper.resetInsertAdSkip()
        call("alertInsertAdNow")
        AppRun.waitFor { ShadowDialog.getLatestDialog() !== shown }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertEquals(0, CoreMMKV.mmkv.decodeInt(skipKey, 0))
    }
}
