/*
 * Checks that coming back to AppActivity after more than hotTime (150 s) shows HotSplashFragment,
 * which then hands over to the game, while a short absence does not. It also checks that the
 * online report reaches the server while the app is in front. The splash is run through to the
 * start of AppActivity, which is then built from that intent while the splash is torn down. The
 * activity controller's pause, stop, restart and resume stand for leaving and returning, and
 * AppRun.pass moves the clock in between.
 */
package com.bradero.zgde.business.splash

import com.bradero.zgde.AppRun
import com.unity3d.player.AppActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Back after the configured time shows the hot splash, then the game; the online report runs while in front. */
@RunWith(RobolectricTestRunner::class)
class HotSplashTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun hotSplashAfterHotTimeAndHeartbeatWhileInFront() {
        AppRun.boundAccount("wx-h")
        val splashRun = AppRun.launch()
        // the splash ad step waits its timeout on the app's clock
        AppRun.waitFor { AppRun.pass(1); AppRun.startedActivity() != null }
        // Home is built from the splash's started intent. pass(3) lets it settle before the splash
        // is paused, stopped and destroyed.
        val homeRun = Robolectric.buildActivity(AppActivity::class.java, AppRun.startedActivity()).setup()
        AppRun.pass(3)
        splashRun.pause().stop().destroy()
        val home = homeRun.get()
        // home is up: online, and its real-name prompt (the server has no adult record) is shown
        AppRun.waitFor { AppRun.server.count("/shua-zgde/app/online") >= 1 && home.currentFragment != null }

        // a short trip away: no hot splash
        homeRun.pause().stop()
        // 10 s is well under the 150 s hotTime.
        AppRun.pass(10)
        homeRun.restart().resume()
        assertFalse(home.currentFragment is HotSplashFragment)

        // away longer than hotTime (150 s): the hot splash, which gives way to the game
        homeRun.pause().stop()
        // The report count is taken before the absence, so a report sent after the return can be
        // told apart.
        val reports = AppRun.server.count("/shua-zgde/app/online")
        // 200 s is more than the 150 s hotTime.
        AppRun.pass(200)
        homeRun.restart().resume()
        AppRun.pass(0)
        assertTrue(home.currentFragment is HotSplashFragment)
        AppRun.waitFor { AppRun.server.count("/shua-zgde/app/online") > reports }
        // Six more seconds let the hot splash finish and give way to the game.
        AppRun.pass(6)
        assertFalse(home.currentFragment is HotSplashFragment)
    }
}
