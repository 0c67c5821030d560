/*
 * Opens the profile page the way the game does, through navigateProfile on AppActivity, for a
 * server user with a known id and nickname. It then checks the rows against server data, the
 * clipboard, MMKV and the messages sent to UnityPlayer. The setup waits for the nickname to
 * appear, so every test starts on a page that already holds the server's user. The later tests
 * follow the rows into About, the logout popup, and the unregister page with its double-tap path
 * to the debug page.
 */
package com.bradero.zgde.business.profile

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import app.logsettings.DebugLogSettings
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.business.splash.LoginFragment
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.stub.StubServer
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.unity3d.player.AppActivity
import com.unity3d.player.UnityPlayer
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/**
 * The profile page as the game opens it (navigateProfile) and the pages it leads to.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {

    private lateinit var user: StubServer.User
    private lateinit var app: AppActivity

    @Before
    fun openProfile() {
        AppRun.reset()
        // Cleared here so that sentMessages().last() can only be the message the voice switch
        // sends.
        UnityPlayer.clearMessages()
        // The adult flag and nickname are set on the server user before the page is opened, so the
        // page's first load reads them.
        user = AppRun.boundAccount("wx-profile")
        user.adult = true
        user.nickname = "大鹅玩家"
        app = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        CocosCallNativeBridge.callNativeAsync("navigateProfile", null)
        AppRun.waitFor { app.findViewById<TextView>(R.id.tv_nickname)?.text == "大鹅玩家" }
    }

    /**
     * Returns the first clip item's text, or null when nothing has been copied.
     */
    private fun clipboard() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun profileShowsTheServersUserAndActsOnItsRows() {
        val page = app.currentFragment as ProfileFragment
        assertEquals("用户ID：${user.id}", page.binding.tvUserId.text.toString())
        // The QQ group number shown here is the same one the group row copies to the clipboard
        // later.
        assertEquals("官方QQ群：612345678", page.binding.tvQQGroup.text.toString())

        AppRun.tap(app, R.id.iv_copy)
        assertEquals(user.id.toString(), clipboard())

        val voice = app.findViewById<View>(R.id.switch_voice) as android.widget.ImageView
        // createdFromResId tells which mipmap the switch shows: open before the tap, close after
        // it.
        assertEquals(R.mipmap.switch_open, shadowOf(voice.drawable).createdFromResId)
        AppRun.tap(app, R.id.switch_voice)
        // The default of true means the assert fails if the tap never stored the key at all.
        assertFalse(CoreMMKV.mmkv.decodeBool("gameVoice", true))
        assertEquals(R.mipmap.switch_close, shadowOf(voice.drawable).createdFromResId)
        // The toggle is also reported to the game as JSON carrying function and params.
        val sent = JSONObject(UnityPlayer.sentMessages().last().message)
        assertEquals("gameVoiceToggle", sent.getString("function"))
        assertTrue(sent.get("params").toString().contains("false"))

        AppRun.tap(app, R.id.tv_QQ_group)
        assertEquals("612345678", clipboard())
    }

    @Test
    fun aboutShowsTheVersion() {
        AppRun.tap(app, R.id.tv_about)
        assertTrue(app.currentFragment is AboutFragment)
        assertEquals("当前版本:1.1.3", app.findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun logoutAsksThenOpensLogin() {
        // On the default screen the lower rows lie below the bottom until the page is scrolled.
        val logout = app.findViewById<View>(R.id.tv_logout)
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        assertFalse(logout.getGlobalVisibleRect(Rect()))
        // Walks up through the parents to the nearest ScrollView and scrolls it to the bottom.
        generateSequence(logout.parent) { it.parent }.filterIsInstance<ScrollView>().first()
            .fullScroll(View.FOCUS_DOWN)
        AppRun.pass(1)
        assertTrue(logout.getGlobalVisibleRect(Rect()))
        assertTrue(app.findViewById<View>(R.id.tv_unregistered).getGlobalVisibleRect(Rect()))
        AppRun.tap(app, R.id.tv_logout)
        assertTrue(app.currentFragment is PopupLogout)
        AppRun.tap(app, R.id.btn)
        assertTrue(app.currentFragment is LoginFragment)
        assertNull(GlobalInstance.user)
        // the old key no longer goes with requests
        assertFalse(Common.headers.containsKey("accessKey"))
        // userId reads back as empty once the user is cleared.
        assertEquals("", GlobalInstance.userId)
    }

    /**
     * Two taps 100 ms apart, each a DOWN at (1,1) followed by an UP 50 ms later, so they count as
     * a double tap.
     */
    private fun doubleTap(view: View) {
        val t = SystemClock.uptimeMillis()
        for (at in longArrayOf(t, t + 100)) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
    }

    @Test
    fun unregisterPageEggOpensTheDebugPageAndUnregisterEndsTheAccount() {
        AppRun.tap(app, R.id.tv_unregistered)
        assertTrue(app.currentFragment is UnregisteredFragment)

        // Both egg views are double-tapped in order, and idling the main looper runs the posted
        // navigation before the fragment is read.
        doubleTap(app.findViewById(R.id.egg_view1))
        doubleTap(app.findViewById(R.id.egg_view2))
        shadowOf(Looper.getMainLooper()).idle()
        val debug = app.currentFragment as EasterAggFragment
        debug.binding.appLogSwitch.performClick()
        assertTrue(DebugLogSettings.isShowAppLog)
        // The third item copies a text of user details that includes userid and the user's id.
        AppRun.tap(app, R.id.tv_item_3)
        assertTrue(clipboard()!!.contains("userid:${user.id}"))

        // Back returns to the unregister page, where its confirm button is tapped.
        app.onBackPressed()
        AppRun.pass(1)
        AppRun.tap(app, R.id.iv_unregistered)
        // The server must drop the user and the app must clear its local user before the wait
        // ends; pass(2) then lets the delayed process kill run.
        AppRun.waitFor { !AppRun.server.users.containsKey(user.id) && GlobalInstance.user == null }
        AppRun.pass(2)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }
}
