/*
 * Drives the app's cold start: it gates entry on an accepted agreement, loads an access key and
 * common config through the view model, picks a visitor, restricted or lock-status path, requests
 * permissions, may load a splash ad, then opens the home or market screen and finishes itself. The
 * view model's LiveData observers carry each step to the next: a key leads to a config fetch, the
 * config picks the lock or permission path, and the lock result decides whether the ad is skipped.
 * A timeout code from the view model opens a retry dialog that repeats the matching request. The
 * companion keeps a process-wide online heartbeat that starts on entering home and on return to
 * the foreground and stops in the background, and it also decides when a hot splash is shown.
 */
package com.bradero.zgde.business.splash

import android.app.ActivityManager
import android.app.ComponentCaller
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.meltezo.adsdkgroup.model.splash.CAdSplashData
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.VMActivity
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.extension.navigateTo
import com.mivono.extension.toastShort
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.business.market.MarketActivity
import com.bradero.zgde.databinding.ActivitySplashBinding
import com.bradero.zgde.entity.AccessKey
import com.bradero.zgde.entity.CommonConfig
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.Helper
import com.bradero.zgde.helper.PermissionsHelper
import com.bradero.zgde.helper.ad.AdManager
import com.bradero.zgde.helper.ad.base.AdSplash
import com.bradero.zgde.helper.ad.interfaces.ISplashEvent
import com.bradero.zgde.helper.hit.HHit
import com.bradero.zgde.helper.proxy.PrivacyManage
import com.unity3d.player.AppActivity
import java.util.Timer
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adsdk.AdTracker
import event.EventBuilder
import app.api.MainApi
import app.util.DeviceUtils
import app.util.TLogger
import app.util.AppUtils
import wechat.WxApiHolder
import android.os.SystemClock
import com.bradero.zgde.application.ForegroundTracker
import com.mivono.base.ui.NoBindActivity

class SplashActivity : VMActivity<ActivitySplashBinding, SplashViewModel>() {

    override val vmType: Class<SplashViewModel>
        get() = SplashViewModel::class.java
    override val layoutId: Int
        get() = R.layout.activity_splash

    /**
     * Set when a token expiry is handled; the next entry path reports it once and clears it.
     */
    private var tokenExpired = false
    private var timeoutDialog: AlertDialog? = null
    /**
     * The code of the request that timed out, from navigationStatusLive; the retry button reads it
     * when pressed, so a later timeout changes what retry repeats.
     */
    private var timeoutNavi: Int? = null
    /**
     * Guards initAd so the ad setup runs at most once per activity instance; later calls go
     * straight to enterHome.
     */
    private var adInited = false
    /**
     * Time of the last back press made without a handling fragment, used for the 800 ms
     * double-press exit.
     */
    private var lastBackPressTime = 0L

    /**
     * Created on first access, which can also be the call in onStop or onDestroy; stopped in
     * onStop and released in onDestroy.
     */
    val bgmPlayer: MediaPlayer by lazy { createBgmPlayer() }

    /**
     * Set once an access key arrives from the view model; when true, initAd goes home directly
     * without the splash ad or the timeout job.
     */
    private var adReady = false
    /**
     * Built on the first token expiry and reused for every later one.
     */
    val tokenExpiredDialog: AlertDialog by lazy { createTokenExpiredDialog() }

    override fun bindViewModel() {}


    override fun onInit() {
        App.instance.stateCode = 1
        TLogger.log("正常启动")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()
        checkAgreementAndEnter()
    }

    override fun onStop() {
        super.onStop()
        bgmPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        bgmPlayer.release()
    }

    /**
     * Marks the expiry so the next entry path reports it, after showing the retry or exit dialog.
     */
    override fun handleTokenExpired() {
        super.handleTokenExpired()
        tokenExpiredDialog.show()
        tokenExpired = true
    }

    override fun onBackPressed() {
        // A shown BaseFragment gets the back press first; true means it consumed it, otherwise the
        // activity's default back handling runs.
        if (currentFragment != null && currentFragment!!.isAdded && !currentFragment!!.isDetached && currentFragment is BaseFragment<*>) {
            if ((currentFragment as BaseFragment<*>).onBackPressed()) return
            else super.onBackPressed()
        } else {
            val current = System.currentTimeMillis()
            // Example: presses at 1000 ms and 1500 ms are 500 ms apart, under 800, so the second
            // exits; a press 900 ms after the last only shows the tip again, since the time is
            // updated on every press.
            if (current - lastBackPressTime < 800) super.onBackPressed()
            else toastShort(R.string.tips_exit)
            lastBackPressTime = current
        }
    }

    override fun onNewIntent(intent: Intent, caller: ComponentCaller) {
        super.onNewIntent(intent, caller)
        // A new intent restarts the whole entry check; the adInited guard in initAd keeps the ad
        // from being set up twice.
        checkAgreementAndEnter()
    }

    override fun onResume() {
        super.onResume()
        // Music plays on every resume except when isInKsChannelList holds.
        if (!GlobalInstance.isInKsChannelList) {
            bgmPlayer.start()
        }
    }

    //region 启动流程
    fun checkAgreementAndEnter() {
        // Once accepted, the agreement is not asked again; otherwise the agreement popup is shown
        // as a fragment and its result decides whether to continue or quit.
        if (Helper.isAgreeInstall())
            startWithAgreement()
        else
            navigateFragment(PopupAgreement::class.java.name) { createAgreementFragment() }
    }

    private fun createAgreementFragment() = PopupAgreement(DCall { onAgreementResult(it) })

    private fun onAgreementResult(result: Int?) {
        // Only result 0 counts as acceptance; any other value, null included, ends the process.
        when (result) {
            0 -> {
                Helper.agree()
                startWithAgreement()
            }

            else -> killSelf()
        }
    }

    fun startWithAgreement(agree: Boolean = true) {
        showLoading()
        WxApiHolder.register(this)
        // Quick start loads the policy and goes home at once, skipping permissions, config, lock
        // check and ad; otherwise the privacy-gated initialization runs first and its callback
        // continues the chain.
        if (GlobalInstance.isQuickStart) {
            viewModel.loadPolicy()
            enterHome()
        } else {
            PermissionsHelper.initWithAgreePrivacy(this) { message -> onPermissionsInitialized(message) }
        }
    }

    private fun onPermissionsInitialized(message: String?) {
        // Without a stored access key one is fetched first and its observer then fetches the
        // config; with a key the config is fetched directly.
        if (GlobalInstance.accessKey.isNullOrEmpty()) {
            viewModel.fetchAccessKey()
        } else {
            viewModel.fetchCommonConfig()
        }
    }

    fun enterHome(checkAnonymous: Boolean = true, isCheckOrLocked: Boolean = false) {
        // When a login binding is required the login fragment comes first; whatever result it
        // returns, navigateHome follows with the same lock flag.
        if (checkAnonymous && GlobalInstance.isWxBindRequired) {
            TLogger.trace("SplashActivity.enterHome.login")
            navigateFragment(LoginFragment::class.java.name) { createLoginFragment(isCheckOrLocked) }
        } else {
            TLogger.trace("SplashActivity.enterHome.realEnter")
            navigateHome(isCheckOrLocked)
        }
    }

    private fun createLoginFragment(isCheckOrLocked: Boolean) =
        LoginFragment(DCall { onLoginResult(isCheckOrLocked, it) })

    private fun onLoginResult(isCheckOrLocked: Boolean, result: Int?) {
        navigateHome(isCheckOrLocked)
    }

    fun observeViewModel() {
        // Each observer is removed before being added, so repeated calls leave one observer per
        // LiveData for this activity.
        viewModel.accessKeyLive.apply {
            removeObservers(this@SplashActivity)
            observe(this@SplashActivity) { onAccessKey(it) }
        }
        viewModel.commonConfigLive.apply {
            removeObservers(this@SplashActivity)
            observe(this@SplashActivity) { onConfigLoaded(it) }
        }
        viewModel.videoData.apply {
            removeObservers(this@SplashActivity)
            observe(this@SplashActivity) { onLockUserChanged(it) }
        }
        viewModel.navigationStatusLive.apply {
            removeObservers(this@SplashActivity)
            observe(this@SplashActivity) { showTimeoutDialog(it) }
        }
    }

    /**
     * Only the arrival of a key matters here: it sets adReady and continues to the config fetch.
     */
    private fun onAccessKey(key: AccessKey?) {
        adReady = true
        viewModel.fetchCommonConfig()
    }

    private fun onConfigLoaded(commonConfig: CommonConfig?) {
        when {
            // A null config throws here. When marketReview is false, visitor mode is opened and
            // the lock result, as below, routes home.
            !commonConfig!!.marketReview -> {
                setupLockUser()
                PrivacyManage.openVistorModel()
            }
            // The marketReview check comes first, so the restricted flag is consulted only when
            // marketReview is true; then visitor mode is closed and the lock status decides, while
            // an unrestricted case goes to permissions and the ad.
            GlobalInstance.isRestricted -> {
                PrivacyManage.closeVistorModel()
                setupLockUser()
            }
            else -> {
                PrivacyManage.closeVistorModel()
                requestPermissionsAndEnter()
            }
        }
    }

    fun setupLockUser() {
        // A cached lock flag of true is reused without a request by setting true on videoData,
        // whose observer runs onLockUserChanged; a false or missing flag triggers fetchLockStatus.
        App.isPushEnabled = CoreMMKV.mmkv.decodeBool("isLockUser", false)
        if (App.isPushEnabled) viewModel.videoData.value = true
        else viewModel.fetchLockStatus()
    }

    private fun createBgmPlayer() =
        MediaPlayer.create(this, R.raw.bgm).apply { setVolume(0.8f, 0.8f) }

    private fun onLockUserChanged(enabled: Boolean?) {
        CoreMMKV.mmkv.encode("isLockUser", enabled!!)
        App.isPushEnabled = enabled
        if (!bgmPlayer.isPlaying) bgmPlayer.start()
        // A locked user in the channel list or an official build goes through permissions and the
        // ad like an unlocked one; any other locked user gets permissions without the ad, a lock
        // hit event, and enterHome with the lock flag, where the login check runs only for the
        // channel list.
        when {
            (GlobalInstance.isInKsChannelList || GlobalInstance.isOfficialBuild) && enabled -> requestPermissionsAndEnter()
            enabled -> {
                requestPermissionsAndEnterLocked()
                HHit.appClick("lockQuery", "命中锁区")
                enterHome(GlobalInstance.isInKsChannelList, true)
            }
            else -> requestPermissionsAndEnter()
        }
    }
    //endregion

    //region 权限请求及进入核心
    fun requestPermissionsAndEnter() {
        // enterAndInitAd runs from the permission callback, so the ad is set up only after the
        // permission flow reports back.
        PermissionsHelper.applyPermissions(this) { enterAndInitAd() }
    }

    fun requestPermissionsAndEnterLocked() {
        PermissionsHelper.applyPermissions(this) { enterWithoutAd() }
    }

    private fun enterAndInitAd() {
        val notification = if (DeviceUtils.notificationsEnabled()) "开" else "关"
        HHit.appStatus("通知开启状态", notification)
        if (tokenExpired) {
            HHit.errorUser("401")
            tokenExpired = false
        }
        handleNotificationIntent(intent)
        initAd()
    }

    // 与 enterAndInitAd 相同，但不加载开屏广告
    private fun enterWithoutAd() {
        val notification = if (DeviceUtils.notificationsEnabled()) "开" else "关"
        HHit.appStatus("通知开启状态", notification)
        if (tokenExpired) {
            HHit.errorUser("401")
            tokenExpired = false
        }
        handleNotificationIntent(intent)
    }

    /**
     * The market screen opens only when isMarketAndLock and isMarketEnabled both hold; otherwise
     * AppActivity opens.
     */
    fun navigateHome(isMarketAndLock: Boolean) {
        EventBuilder.create("AppData").put("ad_action", "startup").put("extend3", DeviceInfo.ssid)
            .send()
        AdTracker.reportAppLoading("zgde")
        // The app is online from the moment it enters home; later trips to the background stop
        // the report and coming back starts it again.
        startReport()
        if (isMarketAndLock && GlobalInstance.isMarketEnabled) navigateTo(MarketActivity::class.java)
        else navigateTo(AppActivity::class.java)
        // The splash stays 2000 ms after navigating, then hides the loading view and finishes.
        AppUtils.runDelayed(lifecycleScope, 2000) { finishAfterDelay() }
    }

    private fun finishAfterDelay() {
        hideLoading()
        finish()
    }
    //endregion

    //region 网络请求回调
    private fun showTimeoutDialog(navi: Int?) {
        // The dialog is built once; its retry button repeats the request of the latest timeout.
        timeoutNavi = navi
        if (timeoutDialog == null) {
            timeoutDialog = AlertDialog.Builder(this)
                .setTitle(R.string.str_tips_token)
                .setMessage(R.string.str_request_timeout)
                .setPositiveButton("重试") { _, _ ->
                    when (timeoutNavi) {
                        // Codes map to requests: 0 key, 1 config, 2 lock status, 4 user info; any
                        // other code only closes the dialog.
                        0 -> viewModel.fetchAccessKey(0)
                        1 -> viewModel.fetchCommonConfig(0)
                        2 -> viewModel.fetchLockStatus(0)
                        4 -> viewModel.fetchUserInfo(0)
                    }
                    timeoutDialog?.dismiss()
                }
                .setNegativeButton("退出") { _, _ ->
                    timeoutDialog?.dismiss()
                    killSelf()
                }
                .create()
        }
        timeoutDialog?.show()
    }

    fun handleNotificationIntent(intent: Intent?) {
        if (intent == null) return
        // A missing extra reads as 101 and is not reported; 5 is reported as a remote push and any
        // other value as a local push.
        when (intent.getIntExtra("notification", 101)) {
            5 -> HHit.appPush("唤起", "远程推送", "")
            101 -> {}
            else -> HHit.appPush("唤起", "本地推送", "启动")
        }
    }

    fun initAd() {
        // Checking and setting adInited under the activity's monitor means two overlapping calls
        // cannot both pass; the later one only calls enterHome.
        synchronized(this) {
            TLogger.trace("SplashActivity.initAd.isInited=$adInited")
            if (adInited) {
                enterHome()
                return
            }
            adInited = true
        }
        val tmpSplash = GlobalInstance.commonConfig?.adConf()?.splash
        // If there is no splash slot in the config, the toast is shown and home follows without
        // a splash ad.
        if (!GlobalInstance.shouldShowAdvert && tmpSplash == null) {
            Toast.show("尚未配置开屏广告位，请检查配置~")
            enterHome()
            return
        }
        // The ad SDK is checked only when shouldShowAdvert is false, the same condition under
        // which the splash is loaded below.
        if (!GlobalInstance.shouldShowAdvert) AdManager.ensureAdSdkIsValid(true,"SplashActivity")
        // When a key arrived during this run, home comes straight away with no ad and no timeout
        // job.
        if (adReady) {
            enterHome()
            return
        }
        // This job is a fallback route to home after the splash timeout. The ad error, success and
        // dismiss callbacks cancel it, so it runs only if none of them comes in time.
        val job = lifecycleScope.launch {
            // Falls back to 5200 ms when there is no config or no configured timeout.
            delay(GlobalInstance.commonConfig?.splashAdTimeOut ?: 5200L)
            enterHome()
        }
        if (!GlobalInstance.shouldShowAdvert) {
            val config = GlobalInstance.commonConfig
            val mSplash = config?.adConf()?.splash
            // The listener holds the job so that a dismissal also cancels the fallback.
            val objAdListener = SplashAdListener(job, this)
            mSplash?.let {
                AdSplash.with(this, "Splash", 0, binding.adContainer, it, objAdListener)
                    .errorCall { message -> onAdError(job, message) }
                    .successCall { onAdSuccess(job, it) }
                    .load()
            }
        }
        // Reached only on the path that started the timeout job.
        viewModel.reportRecentPackages()
    }


    /**
     * The error cancels the fallback before going home, so enterHome is not called again by the
     * timer.
     */
    private fun onAdError(job: Job, message: String?) {
        job.cancel()
        enterHome()
    }

    /**
     * Success hides the loading view and cancels the fallback; going home then waits for the
     * listener's dismiss.
     */
    private fun onAdSuccess(job: Job, splashData: CAdSplashData<*>?) {
        hideLoading()
        job.cancel()
        HHit.appPageView("冷启动开屏广告")
    }

    /**
     * Retry fetches the access key again and closes the dialog; exit ends the process. The buttons
     * refer to the lazy property, which is already set by the time one can be pressed.
     */
    private fun createTokenExpiredDialog(): AlertDialog {
        return AlertDialog.Builder(this)
            .setTitle(R.string.str_tips_token)
            .setMessage(R.string.str_token_expired)
            .setPositiveButton("重试") { _, _ ->
                viewModel.fetchAccessKey()
                tokenExpiredDialog.dismiss()
            }
            .setNegativeButton("退出") { _, _ ->
                tokenExpiredDialog.dismiss()
                killSelf()
            }
            .create()
    }

    class SplashAdListener(
        private val job: Job,
        private val activity: SplashActivity
    ) : ISplashEvent() {
        /**
         * Cancelling first keeps the timeout job from calling enterHome a second time after the
         * container is hidden and home is entered.
         */
        override fun dismiss() {
            job.cancel()
            activity.binding.adContainer.visibility = View.INVISIBLE
            activity.enterHome()
        }

        override fun click() {}
    }
    //endregion

    //region keep io && other
    fun killSelf() {
        // Finishes every task of the app, asks the system to kill this package's background
        // processes, then ends the current process, so nothing after the call runs.
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.appTasks
        for (appTask in tasks) {
            appTask.finishAndRemoveTask()
        }
        am.killBackgroundProcesses(packageName)
        Process.killProcess(Process.myPid())
    }

    companion object ReportScheduler {
        /**
         * Lives in the companion, so one timer is shared by all instances; null means no heartbeat
         * is running.
         */
        private var reportTimer: Timer? = null

        fun startReport() {
            // Starts only when device info may be read, a config exists and onlineReport is not
            // false.
            if (!PermissionsHelper.isReadDeviceInfo) return
            if (GlobalInstance.commonConfig == null) return
            if (GlobalInstance.commonConfig?.onlineReport == false) return

            val lock = ReentrantLock()
            lock.lock()
            // Only one timer exists: a call while it runs does nothing. The daemon timer first
            // fires 100 ms after start, then every 60000 ms.
            if (reportTimer == null) {
                reportTimer = timer("onlineReport", true, 100L, 60 * 1000L) {
                    TLogger.log("startGlobalReport() called : " + Thread.currentThread().id)
                    try {
                        // The request runs synchronously on the timer thread; a failure is logged
                        // and the next tick tries again.
                        MainApi.Holder.instance.reportOnline().execute()
                    } catch (e: Exception) {
                        TLogger.log("reportOnline failed: " + e.message)
                    }
                }
            }
            lock.unlock()
        }

        fun cancelReport() {
            reportTimer?.cancel()
            // Clearing the field lets the next startReport create a new timer.
            reportTimer = null
        }

        private var backgroundAt = 0L

        /** The app went to the background: the heartbeat stops and the time is kept. */
        fun onAppBackground() {
            backgroundAt = SystemClock.elapsedRealtime()
            cancelReport()
        }

        /**
         * The app came back: the heartbeat starts again, and after more than the config's hotTime
         * (seconds) away the hot splash is shown over the screen in front (not over the splash).
         */
        fun onAppForeground() {
            // The heartbeat restarts before any check, so it resumes even when no hot splash is
            // shown.
            startReport()
            // Example: backgrounded at 10000 ms elapsed and back at 45000 ms gives 35000 away;
            // with hotTime 30 the limit is 30000, so the hot splash shows, with hotTime 40 it does
            // not. No recorded background counts as 0 away.
            val away = if (backgroundAt == 0L) 0L else SystemClock.elapsedRealtime() - backgroundAt
            // Reset so each background period is counted once.
            backgroundAt = 0L
            val config = GlobalInstance.commonConfig ?: return
            // Only a NoBindActivity on top can host the fragment; any other top activity or a
            // cleared reference skips the hot splash.
            val top = ForegroundTracker.topActivity?.get() as? NoBindActivity ?: return
            if (top is SplashActivity || away < config.hotTime * 1000) return
            top.navigateFragment(HotSplashFragment::class.java.name) { HotSplashFragment() }
        }
    }

    private fun hideLoading() {
        binding.loading.load.visibility = View.GONE
    }

    fun showLoading() {
        binding.loading.load.visibility = View.VISIBLE
    }
    //endregion
}
