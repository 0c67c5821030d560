/*
 * Drives LoginFragment on the splash after agree. With the agreement box unchecked, login opens
 * the agreement panel and sends no WeChat request. Agreeing from the panel makes WXAPIFactory
 * answer by starting WXEntryActivity, which the test builds from that intent so the sign-in
 * reaches the server. When approve is false, the same path ends with no wxLogin call and the app
 * stays on login. Skip goes straight to AppActivity.
 */
package com.bradero.zgde.business.splash

import android.view.View
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unity3d.player.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login page - agreement box, WeChat sign-in through WXEntryActivity, skip, age hint. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var splash: SplashActivity
    private lateinit var login: LoginFragment

    @Before
    fun setUp() {
        AppRun.reset()
        // Each test starts on the login fragment, reached by tapping agree on a fresh splash.
        splash = AppRun.launch().get()
        AppRun.tap(splash, R.id.iv_agree)
        AppRun.waitFor { splash.currentFragment is LoginFragment }
        login = splash.currentFragment as LoginFragment
    }

    @Test
    fun wechatSignInBindsTheAccountAndGoesHome() {
        // the server has no adult record of this device: the age hint shows
        AppRun.waitFor { login.binding.ivAgeHint.visibility == View.VISIBLE }

        AppRun.tap(splash, R.id.tv_login)
        // The box starts unchecked, so login must stop at the agreement panel and send no WeChat
        // request.
        assertEquals("unchecked box: the agreement panel", View.VISIBLE, login.binding.panel.root.visibility)
        assertTrue(WXAPIFactory.requests.isEmpty())

        // Agreeing in the panel checks the box and carries on with the sign-in, so the WeChat
        // answer is already waiting as the next started activity.
        AppRun.tap(splash, R.id.iv_agree)
        assertTrue(login.binding.checkbox.isChecked)
        // WeChat answers by starting WXEntryActivity
        val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        // WXEntryActivity finishes itself once it has handled the answer.
        assertTrue(entry.isFinishing)

        AppRun.waitFor { AppRun.startedActivity()?.component?.className == AppActivity::class.java.name }
        // The server bound the code wx-user-1 from that answer, and the app now holds that user's
        // id and code.
        val bound = AppRun.server.usersByWxCode["wx-user-1"]!!
        assertEquals(bound.id.toString(), GlobalInstance.userId)
        assertEquals("wx-user-1", GlobalInstance.user?.wxCode)
    }

    @Test
    fun cancelledSignInStaysOnLogin() {
        // With approve off, the WeChat answer is a refusal.
        WXAPIFactory.approve = false
        // The hotspot checks the box directly, so the login tap goes straight to WeChat without
        // the panel.
        AppRun.tap(splash, R.id.checkbox_hotspot)
        AppRun.tap(splash, R.id.tv_login)
        val answer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        AppRun.pass(1)

        // The refused answer sends no wxLogin request and starts no activity.
        assertEquals(0, AppRun.server.count("/user/wxLogin"))
        assertTrue(splash.currentFragment is LoginFragment)
        assertNull(AppRun.startedActivity())
    }

    @Test
    fun skipGoesHome() {
        AppRun.tap(splash, R.id.tv_skip)
        assertEquals(AppActivity::class.java.name, AppRun.startedActivity()?.component?.className)
    }
}
