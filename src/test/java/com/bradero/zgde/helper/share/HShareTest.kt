/*
 * Before each test this resets the app's stub server, creates an adult user with an access key,
 * registers WeChat as installed and only then starts the home activity. The test calls the native
 * share entry points through CocosCallNativeBridge and polls for the activity each share starts.
 * It then reads the poster PNG named by the shared URI straight from the cache directory and
 * decodes a cropped square with ZXing to compare it with the invite URL. The game's notice is
 * checked by polling UnityPlayer's sent messages for an inviteCall function.
 */
package com.bradero.zgde.helper.share

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.bradero.zgde.AppRun
import com.bradero.zgde.entity.User
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.stub.StubServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.unity3d.player.AppActivity
import com.unity3d.player.UnityPlayer
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The game's share calls: the poster drawn from the server's share data, handed to WeChat through
 * the file provider, and the game told with inviteCall.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HShareTest {

    private lateinit var server: StubServer
    private lateinit var me: StubServer.User
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        AppRun.reset()
        server = AppRun.server
        me = server.newUser()
        me.adult = true // verified earlier: no real-name tips over the game
        // The key and user are set globally before the activity starts; the poster's invite code
        // is this user's id, as the expected URL below shows.
        GlobalInstance.accessKey = server.issueKey(me)
        GlobalInstance.user = User(id = me.id.toInt(), nickName = me.nickname)
        // Clears messages from earlier runs, so the inviteCall poll only sees messages sent during
        // this test.
        UnityPlayer.clearMessages()
        val app = RuntimeEnvironment.getApplication()
        // A package named com.tencent.mm in the shadow package manager lets the share code find
        // WeChat and target its ShareImgUI component.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
        })
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /**
     * Polls with AppRun.waitFor because the share runs asynchronously. Robolectric removes the
     * intent it returns, so a second call yields the next share.
     */
    private fun sharedIntent(): Intent {
        var intent: Intent? = null
        AppRun.waitFor {
            intent = shadowOf(activity).nextStartedActivityForResult?.intent
            intent != null
        }
        return intent!!
    }

    /**
     * The URI must come from the file provider authority and end in share_0.png. The bitmap is
     * then read directly from cacheDir/sharePic, not through the provider. Both shares use that
     * name, so the second read gets the level poster.
     */
    private fun posterOf(intent: Intent): Bitmap {
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.bradero.zgde.wxapi.AppFileProvider", uri.authority)
        val file = File(File(activity.cacheDir, "sharePic"), "share_0.png")
        assertEquals(file.name, uri.lastPathSegment)
        return BitmapFactory.decodeFile(file.path)
    }

    /**
     * Crops a size-by-size square at (x, y), copies its ARGB pixels and lets ZXing binarise and
     * decode them; decode throws when no QR is found, which fails the test.
     */
    private fun decodeQr(poster: Bitmap, x: Int, y: Int, size: Int): String {
        val qr = Bitmap.createBitmap(poster, x, y, size, size)
        val pixels = IntArray(size * size)
        qr.getPixels(pixels, 0, size, 0, 0, size, size)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(size, size, pixels)))).text
    }

    @Test
    fun shareDrawsThePosterSendsItToWechatAndTellsTheGame() {
        CocosCallNativeBridge.callNativeWithCallbackAsync("callNativeShare", null)
        val intent = sharedIntent()
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("com.tencent.mm", intent.component!!.packageName)
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", intent.component!!.className)
        // The read grant lets WeChat open the content URI without a permission of its own.
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // the QR sits in the poster's bottom-right corner and carries the share address
        val poster = posterOf(intent)
        assertEquals(750, poster.width)
        val url = server.baseUrl() + "invite?code=" + me.id
        // The QR is 176 px square, 60 px from the right edge and 54 px from the bottom; on the
        // 750-wide poster its left edge is at 750 - 176 - 60 = 514.
        assertEquals(url, decodeQr(poster, poster.width - 176 - 60, poster.height - 176 - 54, 176))
        // Passes once any message to the game parses as JSON with function equal to inviteCall.
        AppRun.waitFor { UnityPlayer.sentMessages().any { JSONObject(it.message).optString("function") == "inviteCall" } }

        // the level poster: the same share address in its QR, at the level layout's place
        CocosCallNativeBridge.callNativeWithCallbackAsync("callNativeShareLevel",
            "{\"levelImage\":\"\",\"title\":\"第3关\",\"levelName\":\"抓个大鹅\"}")
        val level = posterOf(sharedIntent())
        // Unlike the first poster, this QR is found at a fixed point, (552, 1146), with a side of
        // 170 px.
        assertEquals(url, decodeQr(level, 552, 1146, 170))
    }
}
