package com.bradero.zgde.business.update

import android.content.Intent
import android.widget.ProgressBar
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.unity3d.player.AppActivity
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowProcess
import java.io.File

/**
 * The game's checkUpdate: the server offers a newer release, optional or forced.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateOverlayTest {

    private var home: ActivityController<AppActivity>? = null

    /** The page's end lets go of its download listener (the next test's app is a new one). */
    @After
    fun close() {
        home?.destroy()
    }

    @Suppress("UNCHECKED_CAST")
    private fun home(force: Int): AppActivity {
        AppRun.reset()
        AppRun.boundAccount("wx-update").adult = true
        (AppRun.server.state["release"] as MutableMap<String, Any>)["force"] = force
        home = Robolectric.buildActivity(AppActivity::class.java).setup()
        val app = home!!.get()
        CocosCallNativeBridge.callNativeAsync("checkUpdate", null)
        return app
    }

    @Test
    fun optionalUpdateDownloadsWithProgressAndAsksToInstall() {
        val app = home(0)
        AppRun.waitFor { app.currentFragment is OverlayUpdate }
        AppRun.tap(app, R.id.ivUpdate)
        AppRun.waitFor(20_000) { AppRun.startedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", AppRun.startedActivity()!!.type)
        assertEquals(100, app.findViewById<ProgressBar>(R.id.progress).progress)
        assertEquals(256 * 1024L, File(app.filesDir, "zgde.apk").length())
    }

    @Test
    fun forcedUpdateEndsTheAppOnExit() {
        val app = home(1)
        AppRun.waitFor { app.currentFragment is OverlayUpdateMust }
        AppRun.tap(app, R.id.exit)
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()))
    }
}
