/*
 * Runs the splash cold start under Robolectric against AppRun's StubServer, which setUp resets
 * before each test. Each test launches the splash, taps agree or disagree on the agreement popup
 * and waits on AppRun until the flow settles. It then checks the outcome: the login fragment for
 * an unbound device, the AppActivity home for a device the server already knows, or a killed
 * process. Each test also checks what GlobalInstance stored and what the server counted or logged.
 */
package com.bradero.zgde.business.splash

import android.os.Process
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.stub.StubServer
import com.unity3d.player.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowProcess

/** Cold start from the launcher through the agreement to login or home. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun agreeGetsKeyAndConfigThenLoginWhileUnbound() {
        // a phone whose model name isn't ASCII: its headers still go out with every request
        ShadowBuild.setModel("红米 Note 12")
        GlobalInstance.onInit()
        val splash = AppRun.launch().get()
        assertTrue(splash.currentFragment is PopupAgreement)

        AppRun.tap(splash, R.id.iv_agree)
        AppRun.waitFor { splash.currentFragment is LoginFragment }

        // The key the client stored must be one the server issued, and the user behind it must be
        // the one saved as userId.
        val key = GlobalInstance.accessKey!!
        val user = AppRun.server.usersByKey[key]
        assertNotNull("the server issued the stored key", user)
        assertEquals(user!!.id.toString(), GlobalInstance.userId)
        assertEquals(true, GlobalInstance.commonConfig?.marketReview)
        assertEquals(1, AppRun.server.count("/user/lock"))
    }

    /** This device's account, bound to WeChat on an earlier install. */
    private fun boundDevice(): StubServer.User {
        val account = AppRun.server.newUser()
        account.wxCode = "wx-old"
        account.anonymous = false
        // Registering the account under AppRun.device lets the server recognise this install as
        // that account on launch.
        AppRun.server.usersByDevice[AppRun.device] = account
        return account
    }

    @Test
    fun agreeGoesHomeWhenTheDeviceIsBound() {
        val account = boundDevice()
        val splash = AppRun.launch().get()

        AppRun.tap(splash, R.id.iv_agree)
        AppRun.waitFor { AppRun.startedActivity() != null }

        assertEquals(AppActivity::class.java.name, AppRun.startedActivity()!!.component!!.className)
        assertEquals(account.id.toString(), GlobalInstance.userId)
        assertFalse(splash.currentFragment is LoginFragment)
    }

    @Test
    fun withoutMarketReviewHomeOpensOnce() {
        // With marketReview off, the test waits for both the lock-status result in videoData and a
        // started activity, then runs one more AppRun pass. It then drains every started intent to
        // show that home opened exactly once. The finally block restores the flag so other tests
        // see true.
        AppRun.server.config["marketReview"] = false
        try {
            boundDevice()
            val splash = AppRun.launch().get()

            AppRun.tap(splash, R.id.iv_agree)
            // the lock status came back and its route ran
            AppRun.waitFor { splash.viewModel.videoData.value != null && AppRun.startedActivity() != null }
            AppRun.pass(1)

            // generateSequence stops at the first null, so this collects every started activity in
            // start order.
            val started = generateSequence { shadowOf(splash.application).nextStartedActivity }.toList()
            assertEquals(listOf(AppActivity::class.java.name), started.map { it.component!!.className })
        } finally {
            AppRun.server.config["marketReview"] = true
        }
    }

    @Test
    fun disagreeEndsTheApp() {
        val splash = AppRun.launch().get()
        AppRun.tap(splash, R.id.iv_disagree)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // Refusing must end the process before any request carrying accessKey shows up in the
        // server log.
        assertEquals(0, AppRun.server.log.count { it.contains("accessKey") })
    }
}
