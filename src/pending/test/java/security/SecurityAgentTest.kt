package security

import android.os.Looper
import com.bradero.zgde.stub.StubServer
import com.unity3d.player.AppActivity
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import riskcontrol.SecuritySdk

/**
 * The risk SDK's start and the game's withdraw report: the scene goes to the risk SDK and the
 * report, with the device id the analytics SDK gave, to the server.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityAgentTest {

    private fun awaitRequests(server: StubServer, path: String, count: Int) {
        val end = System.currentTimeMillis() + 5000
        while (server.count(path) < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun withdrawReportReachesTheServer() {
        val server = StubServer().start()
        try {
            val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
            SecurityAgent.registerCallback()
            SecurityAgent.initSdk()
            SecurityAgent.initialize(activity)
            assertTrue(SecurityAgent.deviceId.isNotEmpty())

            CocosCallNativeBridge.callNativeAsync("withdrawReport", null)
            awaitRequests(server, "/sf/rk/cs", 1)
            @Suppress("UNCHECKED_CAST")
            val reports = server.state["riskReports"] as List<Map<String, Any?>>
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
        } finally {
            server.stop()
        }
    }

    @Test
    fun tokenIsSignedWithTheKeysAsGiven() {
        // both public keys are blank in the first commit: parsing fails and the token is empty
        assertEquals("", TokenBuilder.buildToken(1, "5", "level", true))
        assertEquals("", TokenBuilder.buildToken())
    }
}
