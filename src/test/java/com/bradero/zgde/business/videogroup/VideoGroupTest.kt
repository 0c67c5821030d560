package com.bradero.zgde.business.videogroup

import android.content.Intent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.videocache.VideoCache
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.business.market.IjkVideoPlayer
import com.bradero.zgde.business.splash.SplashActivity
import com.bradero.zgde.stub.StubServer
import com.mivono.data_core.share.CoreMMKV
import com.unity3d.player.AppActivity
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The game's fake reward video and fake WeChat withdraw, from the bridge calls.
 */
@RunWith(RobolectricTestRunner::class)
class VideoGroupTest {

    private lateinit var server: StubServer
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        AppRun.reset()
        server = AppRun.server
        // an adult on record: no real-name prompt over the pages
        AppRun.boundAccount("wx-video").adult = true
        VideoCache.setCurrent(null)
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /** The last activity the app asked to start. */
    private fun lastStarted(): Intent? {
        var last: Intent? = null
        while (true) last = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return last
    }

    /** The fake WeChat banner on the game's root view, if one is showing. */
    private fun banner(): View? {
        val root = activity.findViewById<ViewGroup>(R.id.root)
        return (0 until root.childCount).map { root.getChildAt(it) }.lastOrNull { it.findViewById<View>(R.id.tv_content) != null }
    }

    /** The phone's surface for the player appears. */
    private fun surfaceReady(player: IjkVideoPlayer) {
        val surface = player.getChildAt(0) as SurfaceView
        shadowOf(surface).fakeSurfaceHolder.emitSurfaceChanged(0, 720, 1280)
    }

    @Test
    fun fakeVideoPlaysTheServersFirstVideoThenFakeInstallOpensTheApp() {
        CocosCallNativeBridge.callNativeAsync("fakeVideo", null)
        AppRun.waitFor { AppRun.shown<FakeVideoFragment>(activity)?.binding?.videoPlayer?.videoPath?.isNotEmpty() == true }
        val page = AppRun.shown<FakeVideoFragment>(activity)!!
        assertEquals(server.baseUrl() + "static/video/1.mp4", VideoCache.getCurrent()!!.url)

        surfaceReady(page.binding.videoPlayer)
        AppRun.waitFor { page.binding.videoPlayer.isPlaying }
        AppRun.pass(2)
        assertTrue(page.binding.tvRewardTime.text.toString().matches(Regex("奖励将于1[0-9]秒后发放")))

        AppRun.click(page.binding.progress)
        assertEquals("下载中", page.binding.tvDownloadAndOpen.text.toString())
        AppRun.pass(6)
        val install = AppRun.shown<FakeInstallFragment>(activity)!!
        AppRun.click(install.binding.ivInstall)
        assertEquals("正在安装...", install.binding.tvTips.text.toString())
        AppRun.pass(3)
        assertEquals("安装完成", install.binding.tvTips.text.toString())
        assertEquals(View.VISIBLE, install.binding.ivOpen.visibility)

        CoreMMKV.mmkv.encode("weltaNor", "1")
        AppRun.click(install.binding.ivOpen)
        assertEquals(SplashActivity::class.java.name, lastStarted()!!.component!!.className)
        assertEquals(null, CoreMMKV.mmkv.decodeString("weltaNor"))
    }

    @Test
    fun fakeWithdrawBannerOpensTheStoredReceiptsAndARowCanBeDeleted() {
        CoreMMKV.mmkv.encode("weltaNor", "1000")
        // an equal-bounds range pays exactly that amount
        CocosCallNativeBridge.callNativeAsync("fakeWithdraw", """{"amount":"300","nums":"1","random":"[2500,2500]"}""")
        AppRun.waitFor { banner() != null }
        assertEquals("1000,2500", CoreMMKV.mmkv.decodeString("weltaNor"))

        AppRun.click(banner()!!)
        AppRun.waitFor { AppRun.shown<FakeWithdrawFragment>(activity)?.binding?.rvItems?.childCount == 2 }
        val page = AppRun.shown<FakeWithdrawFragment>(activity)!!
        val rows = page.binding.rvItems
        assertEquals("￥0.25", rows.getChildAt(1).findViewById<TextView>(R.id.tv_amount).text.toString())

        rows.getChildAt(0).performLongClick()
        AppRun.pass(1)
        assertEquals(View.VISIBLE, page.binding.ivDel.visibility)
        AppRun.click(page.binding.ivDel)
        AppRun.waitFor { rows.childCount == 1 }
        assertEquals("2500", CoreMMKV.mmkv.decodeString("weltaNor"))
    }
}
