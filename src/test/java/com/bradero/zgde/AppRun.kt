/*
 * Gives the app tests one way to start from a clean phone and to drive it. reset must run first in
 * each test, launch starts the app, and boundAccount sets up an already signed-in account.
 * waitFor, pass, tap and click advance the paused main looper, so queued and delayed work runs on
 * the test thread.
 */
package com.bradero.zgde

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.bradero.zgde.business.splash.SplashActivity
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.entity.User
import com.bradero.zgde.helper.Helper
import com.bradero.zgde.wxapi.WXEntryActivity
import com.bradero.zgde.stub.StubServer
import com.mivono.common.ClickUtils
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Test-side runner of the app: the backend stand-in (one per test JVM, so the app's base addresses
 * stay put), the app's stored state cleared, the launcher activity started, and the main looper
 * driven while the requests go to the server.
 */
object AppRun {

    val server: StubServer by lazy { StubServer().start() }

    /** Fresh app state: the server running, storage and the process-wide state emptied. */
    fun reset() {
        // the phone's process start: the manifest's androidx.startup provider brings up ProcessLifecycleOwner,
        // whose ON_CREATE runs GlobalInstance.onInit (Robolectric creates the Application, but no providers)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // A test that took the server offline may have ended without bringing it back.
        server.online()
        System.setProperty(StubServer.PROPERTY, server.baseUrl())
        // Every media source reports a 1000 ms length with no preparation delay, so playback does
        // not stall.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        CoreMMKV.init(RuntimeEnvironment.getApplication())
        // clearAll empties the default store after init, so nothing saved by an earlier test is
        // read back.
        CoreMMKV.mmkv.clearAll()
        GlobalInstance.accessKey = ""
        GlobalInstance.user = null
        GlobalInstance.commonConfig = null
        SplashActivity.cancelReport()
        // The request log is emptied, so this test sees only its own requests.
        server.log.clear()
        // the click filter's last click belongs to an earlier test's clock, which restarts per test
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(ClickUtils, 0L)
        // a login page of an earlier test still waits for WeChat's answer (the handler list is process-wide)
        (WXEntryActivity::class.java.getDeclaredField("handlers").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        // Earlier WeChat requests are forgotten, and approve is set back to true for each test.
        WXAPIFactory.requests.clear()
        WXAPIFactory.approve = true
        // each test runs on a new phone
        device = "device-" + System.nanoTime()
        // Both ids take the same unique value, so each test looks like a new device.
        DeviceInfo.androidId = device
        DeviceInfo.deviceId = device
    }

    /** This test's phone (its device id). */
    var device = ""
        private set

    /** Starts the activity the manifest names as launcher, as the phone's launcher does. */
    fun launch(): ActivityController<SplashActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent comes from the package manager, so the started class is whatever the
        // manifest names; a missing launcher throws here.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<SplashActivity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** An earlier start: agreed, and a key the server issued to a WeChat-bound account. */
    fun boundAccount(wx: String): StubServer.User {
        // The user is filled in before issueKey, and GlobalInstance then holds that key and a User
        // with the same id and WeChat code.
        val user = server.newUser()
        user.wxCode = wx
        user.anonymous = false
        Helper.agree()
        GlobalInstance.accessKey = server.issueKey(user)
        GlobalInstance.user = User(id = user.id.toInt(), wxCode = wx)
        return user
    }

    /** Runs the main looper until [done] holds (requests run on other threads meanwhile). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round runs queued main-looper work before testing done, so a condition met on
            // the last round still passes; after the timeout, check throws IllegalStateException.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Lets [seconds] of the app's clock pass (delayed work runs; clicks are no longer "fast"). */
    fun pass(seconds: Long) {
        // Advances the looper's clock and runs every task that falls due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Taps the view, after the debounce window of the previous tap. */
    fun tap(activity: Activity, id: Int) = click(activity.window.decorView.findViewById<View>(id)
        ?: error("no view ${activity.resources.getResourceEntryName(id)}"))

    /** Clicks the view, after the debounce window of the previous tap. */
    fun click(view: View) {
        // One second passes before the click to clear the previous tap's filter window, and zero
        // after it, so work the click posted runs at once.
        pass(1)
        view.performClick()
        pass(0)
    }

    /** The page of type [F] on screen in [activity]. */
    inline fun <reified F : Fragment> shown(activity: FragmentActivity): F? =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed && !it.isHidden }

    /** The activity the app asked to start last (without taking it). */
    fun startedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
}
