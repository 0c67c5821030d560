package security

import android.os.Looper
import com.bradero.zgde.AppRun
import com.unity3d.player.AppActivity
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import riskcontrol.SecuritySdk

/**
 * The risk SDK's start and the game's withdraw report: the scene goes to the risk SDK and the
 * report, with the device id the analytics SDK gave, to the server.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityAgentTest {

    @Test
    fun withdrawReportReachesTheServer() {
        AppRun.reset()
        val server = AppRun.server
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        SecurityAgent.registerCallback()
        SecurityAgent.initSdk()
        SecurityAgent.initialize(activity)
        assertTrue(SecurityAgent.deviceId.isNotEmpty())

        @Suppress("UNCHECKED_CAST")
        val reports = server.state["riskReports"] as List<Map<String, Any?>>
        CocosCallNativeBridge.callNativeAsync("withdrawReport", null)
        // the server logs a request before its handler keeps the report: wait for the report
        AppRun.waitFor { reports.isNotEmpty() }
        assertEquals(1, reports.size)
        assertEquals(SecurityAgent.deviceId, reports[0]["did"])
        assertEquals(2, reports[0]["dtype"])
        assertEquals(-1, reports[0]["subDType"])
        assertEquals("android", reports[0]["os"])
        assertTrue(SecuritySdk.getClient(SecurityAgent.appKey)!!.reportedScenes().containsAll(listOf("init", "withdrawal")))

        // a scene with no report type goes to the risk SDK only
        SecurityAgent.report("login")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, server.count("/sf/rk/cs"))
    }

    @Test
    fun tokenIsSignedWithTheKeysAsGiven() {
        // both public keys are blank in the first commit: parsing fails and the token is empty
        assertEquals("", TokenBuilder.buildToken(1, "5", "level", true))
        assertEquals("", TokenBuilder.buildToken())
        // what the token hides stays out of the system log
        assertTrue(ShadowLog.getLogs().none { it.msg.contains("-level") })
    }
}
