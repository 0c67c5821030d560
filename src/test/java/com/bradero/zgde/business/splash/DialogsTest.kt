/*
 * Covers the splash's error dialogs. When the server is offline, the timeout dialog's positive
 * button repeats the request that failed instead of starting over. A key the server does not know
 * leads, through its dialog, to a new key and the login page. The negative button kills the
 * process. dialog() waits for the newest AlertDialog to be showing, so each test can act on
 * whichever dialog its case brings up.
 */
package com.bradero.zgde.business.splash

import android.content.DialogInterface
import android.os.Process
import androidx.appcompat.app.AlertDialog
import com.bradero.zgde.AppRun
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.Helper
import com.unity3d.player.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

/** The timeout dialog retries the request that timed out; a 401 fetches the key again; Exit ends the app. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    @Before
    fun setUp() = AppRun.reset()

    private fun dialog(): AlertDialog {
        // getLatestDialog may still be null or another dialog type, so the wait polls until an
        // AlertDialog is showing.
        AppRun.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun retryRepeatsTheConfigRequestThatTimedOut() {
        // The account is bound first, then the key it stored is kept for comparison after the
        // retry.
        val key = AppRun.boundAccount("wx-t").let { GlobalInstance.accessKey }
        AppRun.server.offline()
        val splash = AppRun.launch().get()
        val timeout = dialog()
        assertEquals("提示", timeout.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // This count is taken before the retry, so the later equality shows that the retry fetched
        // no new key.
        val keysAsked = AppRun.server.count("/user/accessKey")

        AppRun.server.online()
        timeout.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // the splash ad step waits its timeout on the app's clock
        AppRun.waitFor { AppRun.pass(1); AppRun.startedActivity() != null }

        assertEquals(AppActivity::class.java.name, AppRun.startedActivity()!!.component!!.className)
        // Only one config request is counted on the server: the retried one.
        assertEquals(1, AppRun.server.count("/shua-zgde/app/config"))
        assertEquals(keysAsked, AppRun.server.count("/user/accessKey"))
        assertEquals(key, GlobalInstance.accessKey)
        assertTrue(splash.currentFragment !is LoginFragment)
    }

    @Test
    fun expiredKeyIsFetchedAgain() {
        Helper.agree()
        // The server has issued no such key, so the splash hits the expired-key dialog.
        GlobalInstance.accessKey = "k0_404"
        val splash = AppRun.launch().get()
        val expired = dialog()

        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitFor { splash.currentFragment is LoginFragment }
        assertNotEquals("k0_404", GlobalInstance.accessKey)
        // The replacement key must be one the server has issued.
        assertTrue(AppRun.server.usersByKey.containsKey(GlobalInstance.accessKey))
    }

    @Test
    fun exitEndsTheApp() {
        Helper.agree()
        AppRun.server.offline()
        AppRun.launch()
        // The negative button is Exit; pass(0) runs the work already due without moving the clock.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.pass(0)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
