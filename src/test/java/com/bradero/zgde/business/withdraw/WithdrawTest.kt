package com.bradero.zgde.business.withdraw

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.helper.ad.report.AdApi
import com.bradero.zgde.stub.StubServer
import com.unity3d.player.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The withdraw page against the stand-in server, whose balance is the rewards it paid for watched
 * videos less the withdrawals.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    private lateinit var server: StubServer
    private lateinit var activity: AppActivity

    @Before
    fun setUp() {
        AppRun.reset()
        server = AppRun.server
        // an adult on record: no real-name prompt over the pages
        AppRun.boundAccount("wx-withdraw").adult = true
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // two watched videos reported: 100 + 90 cents
        repeat(2) { AdApi.AdService.videoReport("sign", 1).execute() }
    }

    /** The withdraw page with the server's balance and products on screen. */
    private fun openWithdraw(): WithdrawFragment {
        activity.navigateFragment(WithdrawFragment::class.java.name, { WithdrawFragment() }, null)
        AppRun.waitFor { AppRun.shown<WithdrawFragment>(activity)?.binding?.rvItems?.childCount == 3 }
        return AppRun.shown(activity)!!
    }

    /** The app's toasts carry their text in a custom view. */
    private fun lastToast(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    private fun pick(page: WithdrawFragment, position: Int) {
        AppRun.pass(1)
        page.binding.rvItems.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppRun.pass(1)
        page.binding.ivWithdraw.performClick()
    }

    @Test
    fun withdrawLowersTheBalanceAndIsListedInTheRecords() {
        val page = openWithdraw()
        assertEquals("1.90", page.binding.tvAmount.text.toString())

        pick(page, 1)
        AppRun.waitFor { page.binding.tvAmount.text.toString() == "0.90" }
        assertEquals("提现成功", lastToast())

        AppRun.pass(1)
        page.binding.ivTxjl.performClick()
        AppRun.waitFor { AppRun.shown<WithdrawRecordFragment>(activity)?.binding?.rvItems?.childCount == 1 }
        val records = AppRun.shown<WithdrawRecordFragment>(activity)!!.binding
        val row = (records.rvItems as RecyclerView).getChildAt(0)
        assertEquals("￥1", row.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("微信提现", row.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun withdrawPastTheBalanceIsRefusedAndRecordsNothing() {
        val page = openWithdraw()

        pick(page, 2)
        AppRun.waitFor { lastToast() == "余额不足" }
        assertEquals("1.90", page.binding.tvAmount.text.toString())
        assertTrue(server.count(StubServer.API + "withdraw/apply") == 1)

        AppRun.pass(1)
        page.binding.ivTxjl.performClick()
        AppRun.waitFor { AppRun.shown<WithdrawRecordFragment>(activity)?.viewModel?.recordsData?.value != null }
        assertEquals(0, AppRun.shown<WithdrawRecordFragment>(activity)!!.binding.rvItems.childCount)
    }
}
