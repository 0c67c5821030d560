/*
 * Covers the real-name flow from the home screen's status check and the rule that picks the
 * play-time tip's text. The first test starts AppActivity for a user with no adult record. It then
 * walks from the minor tips through the commit form's local refusal and server acceptance, and
 * ends at a second status check that shows the finish tips. The second test hosts RealNameTips in
 * a plain FragmentActivity with the static restricted field forced on by reflection. Both the
 * field and App.instance.visibleState are put back in finally so later tests are not affected.
 */
package com.bradero.zgde.business.realname

import androidx.fragment.app.FragmentActivity
import com.bradero.zgde.AppRun
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.helper.realname.RealNameHelper
import com.mivono.data_core.interceptor.Common
import com.unity3d.player.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The real-name flow from the home screen's status check, and the play-time tip's text rule.
 */
@RunWith(RobolectricTestRunner::class)
class RealNameFlowTest {

    @Test
    fun homeAsksForRealNameRefusesABadIdAndStoresAGoodOne() {
        AppRun.reset()
        val user = AppRun.boundAccount("wx-realname")
        // The channel header is set before the activity is built, so its first requests already
        // carry it.
        Common.headers["channel"] = "test"
        val app = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        // The tips appear because the server has no adult record for this user.
        AppRun.waitFor { app.currentFragment is RealNameMinorTips }
        AppRun.tap(app, R.id.btn_sure)
        val form = app.currentFragment as RealNameCommitFragment

        // a sensitive word from assets/words.txt is wiped from the name field
        AppRun.waitFor { form.binding.etIdCard.setText("赌博"); form.binding.etIdCard.text.isEmpty() }

        form.binding.etIdCard.setText("张三")
        form.binding.etName.setText("110105199001011233")
        AppRun.tap(app, R.id.btn_verified)
        AppRun.pass(1)
        // The count stays 0, which shows the first number is refused in the app before any request
        // is sent.
        assertEquals(0, AppRun.server.count("/shua-zgde/user/certificate"))

        form.binding.etName.setText("110105199001011232")
        AppRun.tap(app, R.id.btn_verified)
        AppRun.waitFor { user.adult == true }
        assertEquals("110105199001011232", user.extra["idCard"])
        // the form closes 2 s after the app has the answer
        AppRun.waitFor { AppRun.pass(1); app.currentFragment !is RealNameCommitFragment }

        // The same status check, now answered with the stored adult record, ends on the finish
        // tips.
        RealNameHelper.queryNeedRealName(app)
        AppRun.waitFor { app.currentFragment is RealNameFinishTips }
    }

    @Test
    fun playTimeTipKeepsTheForcedOfflineTextPastOneHour() {
        // restricted is a static field, so it is read and written on null. The finally block
        // restores it even when an assert fails.
        val restricted = RealNameTips::class.java.getDeclaredField("restricted")
        restricted.isAccessible = true
        restricted.set(null, true)
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            App.instance.visibleState = 0 // the app in the background (the host's start made it visible)
            // 3700 s is past one hour (3600), which gives the forced-offline text. 2700 s is 900
            // s, or 15 minutes, short of the hour, which gives the 15-minute warning.
            val over = RealNameTips(onlineTime = 3700)
            val near = RealNameTips(onlineTime = 2700)
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, over).commitNow()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, near).commitNow()
            assertTrue(over.binding.tvContent.text.contains("强制下线"))
            assertTrue(near.binding.tvContent.text.contains("15分钟后停止服务"))
        } finally {
            restricted.set(null, false)
            App.instance.visibleState = 1
        }
    }
}
