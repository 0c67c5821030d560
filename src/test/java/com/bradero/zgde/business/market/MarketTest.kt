/*
 * Reaches MarketActivity by having the server know this device's user as locked with market review
 * on. After agree, it calls the splash's navigateHome(true) directly and builds the activity from
 * the intent that call started. The tests then drive the tab pages, the videos list, a video
 * fragment on a faked surface, back handling and the agreement fragment's three answers.
 * AppRun.pass moves the app's clock for the delayed steps, such as the 5 s fallback to the local
 * agreement.
 */
package com.bradero.zgde.business.market

import android.view.SurfaceView
import android.view.View
import com.bradero.zgde.AppRun
import com.bradero.zgde.application.App
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.UrlHelper
import com.bradero.zgde.R
import com.mivono.base.call.DCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The market screen: its tab pages, the videos list and a video playing, back, and the agreement.
 */
@RunWith(RobolectricTestRunner::class)
class MarketTest {

    private lateinit var activity: MarketActivity

    @Before
    fun setUp() {
        AppRun.reset()
        // the server locks this account and keeps its market review on
        val me = AppRun.server.newUser()
        me.adult = true
        me.locked = true
        me.wxCode = "wx-market"
        me.anonymous = false
        // Keyed by AppRun.device so that the launch finds this user without any login step.
        AppRun.server.usersByDevice[AppRun.device] = me
        val splash = AppRun.launch().get()
        AppRun.tap(splash, R.id.iv_agree)
        AppRun.waitFor { AppRun.startedActivity() != null }
        // Both flags have to be on before the market route is taken, or the test stops here.
        assertTrue(App.isPushEnabled && GlobalInstance.isMarketEnabled)
        // the build is official, so the locked user took the ordinary route; the splash's market route:
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        splash.navigateHome(true)
        val market = AppRun.startedActivity()!!
        assertEquals(MarketActivity::class.java.name, market.component!!.className)
        activity = Robolectric.buildActivity(MarketActivity::class.java, market).setup().get()
    }

    @Test
    fun tabsSwitchPagesAVideoFromTheListPlaysAndBackWorksOnce() {
        val list = AppRun.shown<MarketVideosFragment>(activity)!!
        // The list is ready once both rows the server supplies are attached to the RecyclerView.
        AppRun.waitFor { list.binding.rvItems.childCount == 2 }

        // with no page over the tabs: the first back only warns, a second one soon after exits
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        AppRun.click(list.binding.rvItems.getChildAt(0))
        val video = AppRun.shown<MarketVideoFragment>(activity)!!
        // The player's first child is its SurfaceView. Emitting a 720x1280 surface change gives it
        // a surface to prepare on, which is what lets it start.
        shadowOf(video.binding.videoPlayer.getChildAt(0) as SurfaceView).fakeSurfaceHolder.emitSurfaceChanged(0, 720, 1280)
        // it plays once prepared, with no tap; a tap pauses it and shows the play icon
        AppRun.waitFor { video.binding.videoPlayer.isPlaying }
        assertEquals(View.INVISIBLE, video.binding.ivPlay.visibility)
        // The position is sampled, then one more second on the clock must move it forward, which
        // shows that playback really advances.
        val at = video.binding.videoPlayer.currentPosition
        AppRun.pass(1)
        assertTrue(video.binding.videoPlayer.currentPosition > at)
        AppRun.click(video.binding.videoPlayer)
        assertFalse(video.binding.videoPlayer.isPlaying)
        assertEquals(View.VISIBLE, video.binding.ivPlay.visibility)

        // back closes the video only
        activity.onBackPressed()
        AppRun.pass(1)
        assertEquals(null, AppRun.shown<MarketVideoFragment>(activity))

        // radio_mine selects page 2 and radio_2 selects page 1 of the pager.
        AppRun.click(activity.findViewById(R.id.radio_mine))
        assertEquals(2, activity.binding.viewPager.currentItem)
        AppRun.click(activity.findViewById(R.id.radio_2))
        assertEquals(1, activity.binding.viewPager.currentItem)
        val web = AppRun.shown<MarketWebFragment>(activity)!!
        val webView = shadowOf(web.binding.webView)
        // Only the part before '?' is compared, since the loaded address carries query parameters.
        assertEquals(UrlHelper.remoteAgreementUrl().substringBefore('?'), webView.lastLoadedUrl.substringBefore('?'))
        // the remote page never finishes: the local copy after 5 s
        AppRun.pass(6)
        assertEquals(UrlHelper.localAgreementUrl().substringBefore('?'), webView.lastLoadedUrl.substringBefore('?'))
    }

    @Test
    fun agreementAnswersAgreeDisagreeAndCancelApart() {
        val answers = mutableListOf<Int?>()
        // Each button is paired, in list order, with the expected answer 0, 1 or 2. Each round
        // adds a fresh MarketAgreement under a tag built from the id, so the rounds do not
        // collide.
        for (id in listOf(R.id.iv_agree, R.id.iv_disagree, R.id.image1)) {
            activity.navigateFragment("agreement$id", { MarketAgreement(DCall { answers.add(it) }) }, null)
            AppRun.pass(1)
            AppRun.click(AppRun.shown<MarketAgreement>(activity)!!.requireView().findViewById(id))
            // Any of the three buttons must close the fragment; the message includes the answers
            // collected so far to show where a round went wrong.
            assertEquals("answers $answers", null, AppRun.shown<MarketAgreement>(activity))
        }
        assertEquals(listOf(0, 1, 2), answers)
    }
}
