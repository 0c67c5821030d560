/*
 * Opens the invite pages in AppActivity through CocosCallNativeBridge calls, signed in with a key
 * the StubServer issued, and checks what they show against what InviteRoutes recorded on that
 * server. setUp creates the signed-in user and the activity. friend binds new users to that user's
 * code, so counts, avatars and list order are known in advance. The tests wait on view-model
 * LiveData and on AppRun.shown fragments instead of sleeping. decodeQr reads the popup's bitmap
 * back with ZXing, so the QR content itself is checked and not just its presence.
 */
package com.bradero.zgde.business.invite

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.entity.User
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.stub.InviteRoutes
import com.bradero.zgde.stub.StubServer
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.unity3d.player.AppActivity
import com.unity3d.player.bridge.CocosCallNativeBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The invite pages from the game's navigateInviteMoney (and the profile's fill-code entry), against
 * the stand-in server that keeps who bound whose code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteTest {

    /**
     * Set up again before every test, so no test sees another test's users or bindings.
     */
    private lateinit var server: StubServer
    private lateinit var me: StubServer.User
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        AppRun.reset()
        server = AppRun.server
        me = server.newUser()
        me.adult = true // verified earlier: no real-name tips over the game
        // The key and the user are stored before the activity is built, so its first requests
        // already go out as this user.
        GlobalInstance.accessKey = server.issueKey(me)
        GlobalInstance.user = User(id = me.id.toInt(), nickName = me.nickname)
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    }

    /** A user who bound my code, with an avatar address of their own. */
    private fun friend(): StubServer.User {
        val f = server.newUser()
        // The avatar is put under the server's own address so the page's avatar slots can be
        // compared with these exact strings.
        f.avatar = server.baseUrl() + "avatar/${f.id}.png"
        InviteRoutes.bind(server, f.id, me.id, "")
        return f
    }

    private fun openInvitePage(): InviteMoneyFragment {
        CocosCallNativeBridge.callNativeAsync("navigateInviteMoney", null)
        // The message LiveData getting a value shows that the page's first load has answered.
        // shown returns null until the fragment is up, and the null-aware chain keeps the wait
        // polling instead of throwing.
        AppRun.waitFor { AppRun.shown<InviteMoneyFragment>(activity)?.viewModel?.message?.value != null }
        return AppRun.shown(activity)!!
    }

    private fun decodeQr(bitmap: Bitmap): String {
        // getPixels fills the array row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads. If decode finds no code it throws, and the test fails.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun invitePageShowsTheServersDataTheNewestThreeFriendsAndTheRules() {
        friend()
        val second = friend()
        val third = friend()
        val fourth = friend()
        // Only the second friend is marked valid, with 2.5, so the total amount must start with
        // 2.5.
        InviteRoutes.markValid(server, second.id, 2.5f)

        val page = openInvitePage()
        // three requests: the friends, the share address and the invite data
        AppRun.waitFor { page.viewModel.thirdRecord.value != null && page.viewModel.inviteData.value != null }
        val vm = page.viewModel
        assertEquals("我的好友：4位", vm.myFriends.value)
        // Four friends were bound in order and the slots show the newest first, so fourth, third
        // and second fill them and the first friend drops out.
        assertEquals(listOf(fourth.avatar, third.avatar, second.avatar),
            listOf(vm.firstRecord.value, vm.secondRecord.value, vm.thirdRecord.value))
        assertEquals("我的好友：4位", page.binding.tvMyFriends.text.toString())
        assertTrue(page.binding.tvTotalAmount.text.startsWith("2.5元"))
        assertEquals("我的邀请码：${me.id}", page.binding.tvInviteCode.text.toString())

        // The rules popup must both open from its link and close again from its own button.
        AppRun.tap(activity, R.id.tv_ruler)
        AppRun.waitFor { AppRun.shown<PopupRuler>(activity) != null }
        AppRun.tap(activity, R.id.btn_action)
        AppRun.waitFor { AppRun.shown<PopupRuler>(activity) == null }

        AppRun.tap(activity, R.id.tv_friends)
        AppRun.waitFor { AppRun.shown<FriendsFragment>(activity) != null }
    }

    @Test
    fun qrPopupDecodesToTheShareAddress() {
        openInvitePage()
        AppRun.tap(activity, R.id.tv_qrcode)
        AppRun.waitFor { AppRun.shown<PopupQrCode>(activity) != null }
        val popup = AppRun.shown<PopupQrCode>(activity)!!
        val image = popup.requireView().findViewById<ImageView>(R.id.iv_action)
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(server.baseUrl() + "invite?code=" + me.id, decodeQr(bitmap))
    }

    @Test
    fun friendsListPagesRefreshesAndLoadsMore() {
        // With 12 friends, the first page holds 10 (the itemCount wait) and loading more adds the
        // remaining 2, which leaves noMoreData true.
        repeat(12) { friend() }
        openInvitePage()
        AppRun.tap(activity, R.id.tv_friends)
        AppRun.waitFor { AppRun.shown<FriendsFragment>(activity)?.adapter?.itemCount == 10 }
        val friends = AppRun.shown<FriendsFragment>(activity)!!
        val refresh = friends.binding.refreshLayout

        // the footer's and header's animations and their 100 ms finish run on the app's clock
        refresh.autoLoadMore()
        AppRun.waitFor { friends.adapter.itemCount == 12 }
        AppRun.pass(1)
        // The state only returns to None once the clock has moved past the footer's finish.
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(true, friends.viewModel.noMoreData.value)

        // A 13th friend is bound after the first load, so the refresh has to reload page one: 10
        // rows again, with this one at the top.
        val newest = friend()
        refresh.autoRefresh()
        AppRun.pass(1)
        AppRun.waitFor { friends.friends.size == 10 }
        AppRun.pass(1)
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(newest.id.toString(), friends.friends[0].userId)
        val row = friends.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(newest.id.toString(), row.findViewById<TextView>(R.id.tv_id).text.toString())
        // The newest friend was never marked valid, so its row shows the invalid status text.
        assertEquals("无效", row.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun fillCodeRefusesAnEmptyCodeAndBindsTheInvitersCode() {
        val inviter = server.newUser()
        // The fill-code entry is reached from the profile page, not from the invite page.
        CocosCallNativeBridge.callNativeAsync("navigateProfile", null)
        AppRun.waitFor { activity.findViewById<TextView?>(R.id.tv_fill_code) != null }
        AppRun.tap(activity, R.id.tv_fill_code)
        AppRun.waitFor { AppRun.shown<FillCodeFragment>(activity) != null }

        // With the field still empty, OK shows a toast and records no binding on the server.
        AppRun.tap(activity, R.id.iv_ok)
        assertEquals("请输入邀请码", (ShadowToast.getLatestToast().view as TextView).text.toString())
        assertNull(InviteRoutes.masterOf(server, me.id))

        // a code the server never issued is refused with its message, and the page stays
        activity.findViewById<EditText>(R.id.edit_code).setText("999999")
        AppRun.tap(activity, R.id.iv_ok)
        AppRun.waitFor { (ShadowToast.getLatestToast().view as TextView).text.toString() == "邀请码不存在" }
        assertTrue(AppRun.shown<FillCodeFragment>(activity) != null)

        activity.findViewById<EditText>(R.id.edit_code).setText(inviter.id.toString())
        AppRun.tap(activity, R.id.iv_ok)
        // The code entered is the inviter's id, in the same way the invite page shows the user's
        // own id as their code.
        AppRun.waitFor { InviteRoutes.masterOf(server, me.id) == inviter.id }
        AppRun.waitFor { (ShadowToast.getLatestToast().view as TextView).text.toString() == "绑定成功!" }
        // pass(2) lets the page's delayed close run before the wait checks that the fragment is
        // gone.
        AppRun.pass(2)
        AppRun.waitFor { AppRun.shown<FillCodeFragment>(activity) == null }
    }
}
