/*
 * Carries out named calls from the game side on the native side. onHandle runs a call on the
 * activity's UI thread, dispatches it by name in onHandleInner, and reports any exception to crash
 * reporting instead of passing it to the caller; results go back through the optional callback.
 * onHandleImmediately answers a few query names synchronously with a JSON string. The reward-video
 * branch chains AdVideo loading, a signed report through the lazily created adReport and the
 * callback, so the callback fires once the ad finishes or fails.
 */
package com.unity3d.player.bridge

import android.os.Bundle
import android.os.VibrationEffect
import android.util.Log
import androidx.lifecycle.lifecycleScope
import cache.CacheCleaner
import com.mivono.common.ClickUtils
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.navigateTo
import com.mivono.extension.view.dp2px
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.zgde.application.App
import com.bradero.zgde.business.profile.PopupLogout
import com.bradero.zgde.business.profile.ProfileFragment
import com.bradero.zgde.business.splash.LoginFragment
import com.bradero.zgde.business.videogroup.FakeVideoFragment
import com.bradero.zgde.common.component.WebActivity
import com.bradero.zgde.common.component.WebFragment
import com.bradero.zgde.entity.CommonConfig
import com.bradero.zgde.entity.ResultCall
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.EvenPageBus
import com.bradero.zgde.helper.Helper
import com.bradero.zgde.helper.UrlHelper
import com.bradero.zgde.helper.ad.AdManager
import com.bradero.zgde.helper.ad.base.AdVideo
import com.bradero.zgde.helper.ad.base.TipList
import com.bradero.zgde.helper.ad.interfaces.IRewardVideo
import com.bradero.zgde.helper.ad.report.AdReportCase
import com.bradero.zgde.helper.ad.report.AdRepository
import com.bradero.zgde.helper.clip.HClipboard
import com.bradero.zgde.helper.hit.HHit
import com.bradero.zgde.helper.info.InfoHelper
import com.bradero.zgde.helper.share.HShare
import com.tencent.bugly.crashreport.CrashReport
import com.unity3d.player.AppActivity
import exception.BridgeException
import security.SecurityAgent
import security.TokenBuilder
import app.util.DeviceUtils
import app.util.TLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Unity内部跳转事件,游戏加载完成后的确认
 */
const val GAME_RELOAD = "gameReload"

/**
 * 用户退出跳转Unity
 */
const val LOGOUT = "logout"

/**
 * 信息列表请求
 */
const val DEVICE_INFO = "listDeviceInfo"
/**
 * The dispatch branches below match string literals rather than these constants, so a value
 * changed here must also be changed in its branch.
 */
const val USER_INFO = "listUserInfo"

/**
 * 跳转游戏重启
 */
const val GAME_REOPEN = "fakeReopen"
const val GAME_RESTART = "gameRestart"

/**
 * 真实提现
 */
const val REPORT_WITHDRAW = "withdrawReport"

/**
 * 拉起安卓原生弹窗
 */
const val INITIALIZE_ADSDK = "initializeAdSDK"
const val ALERT_STATIC = "alertStaticAd"
const val ALERT_INSERT = "alertInsertAd"
const val ALERT_INSERT_NOW = "alertInsertAdNow"
const val CLOSE_STATIC = "closeStaticAd"
const val TOKEN_EXPIRED = "tokenExpired"

/**
 * 拉起安卓Native插页广告
 */
const val CALL_NATIVE_VIDEO = "callNativeVideo"
const val CALL_NATIVE_VIDEO_WITH_ECPM = "callNativeVideoWithEcpm"

/**
 * 初始化安卓的原生视频广告,加载ECPM
 */
const val VIDEO_REWARD = "videoReward"
const val MAX_ECPM_CALL = "maxEcpm"

/**
 * 拉起视频任务
 */
const val CALL_VIDEO_TASK = "callVideoTask"
const val FAKE_VIDEO = "fakeVideo"
const val FAKE_WITHDRAW = "fakeWithdraw"

/**
 * 安卓第三方nav连接
 */
const val NAVIGATE_PROFILE = "navigateProfile"
const val NAVIGATE_PROFIT = "navigateProfit"
const val NAVIGATE_PROFILE_CLOSE = "navigateProfileClose"
const val NAVIGATE_WITHDRAW = "navigateWithdraw"
const val NAVIGATE_UNREGISTERED = "navigateUnregistered"
const val NAVIGATE_RANK = "navigateRank"
const val NAVIGATE_PUNCH = "navigatePunch"
const val NAVIGATE_ABOUT = "navigateAbout"
const val NAVIGATE_EXCHANGE_RECORD = "navigateExchangeRecord"
const val NAVIGATE_PRIVACY = "navigatePrivacy"
const val NAVIGATE_AGREEMENT = "navigateAgreement"
const val NAVIGATE_LOTTERY = "navigateLottery"
const val NAVIGATE_ACTIVE_WELFARE = "navigateActiveWelfare"
const val ONLINE_SERVICE = "navigateOnlineService"
const val NAVIGATE_INVITE_MONEY = "navigateInviteMoney"
const val NAVIGATE_YESTERDAY_WITHDRAW = "navigateYesterdayWithdraw"

const val OPEN_WEBVIEW = "openWebView"

/**
 * 应用内统计
 */
const val HIT_CLICK = "hitClick"
const val HIT_PAGE = "hitPage"
const val HIT_LEVEL = "hitLevelPass"

const val GAME_VIBRATE_TOGGLE = "gameVibrateToggle"
const val GAME_VOICE_TOGGLE = "gameVoiceToggle"
const val ON_BACK_PRESSED = "onBackPressed"

const val CHECK_UPDATE = "checkUpdate"
const val HARDWARE_UPDATE = "updateDeviceInfo"
const val LOCATION_UPDATE = "updateCityCode"

const val HIDE_LOADING = "hideLoading"
const val IS_SHOW_FAKE_ICON = "isShowFakeIcon"
const val CLEAR_CACHE = "clearCache"
const val INVITE_CALL = "inviteCall"

/**
 * 安卓自行加密的黑盒数据
 */
const val BLACK_BOX = "getBlackBox"
const val ENCRYPT_DATA = "getSign"

/**
 * 安卓原生分享
 */
const val CALL_NATIVE_SHARE = "callNativeShare"
const val CALL_NATIVE_SHARE_LEVEL = "callNativeShareLevel"
const val CALL_NATIVE_SHARE_MOMENTS = "callNativeShareMoments"

const val START_VIBRATE = "startVibrate"
const val START_VIBRATE_CONFIG = "startVibrateConfig"

/**
 * 复制文本到剪贴板
 */
const val COPY_QQ = "copyQQToClipboard"
const val COPY_STR = "copyStrToClipboard"

const val CALL_SETTING_VIDEO = "callSettingVideo"

/**
 * 测试用
 */
const val UNITY_CRASH = "unityCrash"
const val UNITY_ERROR = "unityError"

/**
 * Runs delayFunc on the main thread after delay milliseconds; GlobalScope ties it to no activity,
 * so it still runs after the screen is gone.
 */
private fun delayLaunch(delay: Long, delayFunc: () -> Unit) {
    GlobalScope.launch(Dispatchers.Main) {
        delay(delay)
        delayFunc()
    }
}

object EventHandler {

    fun onHandle(
        app: AppActivity? = null,
        function: String,
        params: Map<String, Any>?,
        callback: NativeCallCocosBridge.CallbackFunction?
    ) {
        // Does nothing when app is null. runOnUiThread runs the block at once when already on the
        // UI thread and posts it otherwise, so callers must not expect side effects to have
        // happened on return.
        app?.runOnUiThread {
            try {
               onHandleInner(app, function, params, callback)
            } catch (e: Exception) {
                e.printStackTrace()
                // The report carries code 100 and a message of the form function:message, and it
                // keeps the original cause and stack trace so the report points at the failing
                // line.
                CrashReport.postCatchedException(
                    BridgeException(
                        100, "$function:${e.message}"
                    ).apply {
                        initCause(e)
                        stackTrace = e.stackTrace
                    }, ThreadUtils.buglyThread
                )
            }
        }
    }

    /**
     * Runs on the caller's thread, unlike onHandle, and throws directly to the caller; an unknown
     * name returns an empty string.
     */
    fun onHandleImmediately(app: AppActivity? = null, function: String, params: Map<String, Any>?): String {
        var result = ""
        when (function) {
            "getSign" -> {
                // A missing value counts as 0, and a value such as "12" gives 12; a non-integer
                // text such as "1.5" makes toInt throw.
                val value = (params?.get("value") ?: 0).toString().toInt()
                val reward = (params?.get("reward") ?: 0).toString()
                val extra = (params?.get("extra") ?: "").toString()
                // Tells the token builder whether an extra part was supplied.
                val extraReportStatus = extra.isNotEmpty()
                val sign = TokenBuilder.buildToken(value, reward, extra, extraReportStatus)
                result = "{\"sign\":\"$sign\"}"
            }
            "getBlackBox" -> {
                result = "{\"blackBox\":\"${""}\"}"
            }
            "listDeviceInfo" -> {
                TLogger.logWithTag("")
                val deviceInfo = InfoHelper()
                    .putDefault()
                    .get()
                // A null from toJson becomes an empty string.
                result = GsonHelper.toJson(deviceInfo) ?: ""
            }
            "listUserInfo" -> {
                // When no user is set, the string template writes the text null into both fields.
                result =
                    "{\"nickname\":\"${GlobalInstance.user?.nickName}\",\"avatar\":\"${GlobalInstance.user?.photoUrl}\"}"
            }
        }
        return result
    }


    private fun onHandleInner(app: AppActivity, function: String, params: Map<String, Any>?, callback: NativeCallCocosBridge.CallbackFunction?) {
        // Each name starting with navigate is dropped during a fast click, including
        // navigateOnlineService and navigateProfileClose.
        if (function.startsWith("navigate") && ClickUtils.isFastClick()) return
        when (function) {

            "alertInsertAd" -> {
                app.showInsertAd(false)
            }
            "alertInsertAdNow" -> {
                app.showInsertAd(true)
            }
            "callNativeVideo", "callNativeVideoWithEcpm" -> {
                // A missing origin becomes the text null. A position such as "3" gives 3, and a
                // missing or non-numeric one gives 0.
                val origin = (params?.get("origin")).toString()
                val position = (params?.get("position")).toString().toIntOrNull() ?: 0
                // The toast entry is turned into a TipList by a JSON round trip; a null from
                // toJson throws here and is caught in onHandle.
                val tipListJson = GsonHelper.toJson(params?.get("toast") ?: "")
                val toast = GsonHelper.toEntity(tipListJson!!, TipList::class.java)
                // Uses a fresh CommonConfig when the default config is in force; if no rewardVideo
                // value comes out, no ad is loaded and the callback is never called.
                val configValue =
                    (if (GlobalInstance.useDefaultConfig()) CommonConfig() else GlobalInstance.commonConfig)?.adConf()?.rewardVideo
                        ?.toInt()

                configValue?.let {
                    AdVideo.with(app, origin, 0, object : IRewardVideo() {
                        override fun videoComplete(
                            ecpm: Int,
                            sdkVersion: String,
                            adId: Int,
                            hitId: String?
                        ) {
                            // The eCPM reported by the ad is signed and sent with the position;
                            // the callback waits for this report, not for the ad itself.
                            adReport(
                                AdRepository.Params(
                                    sign = TokenBuilder.buildToken(ecpm),
                                    position = position
                                ), app.lifecycleScope
                            ) {
                                // On failure the game gets a fail result with zeros and the
                                // activity handles the error; on success it gets reward, gold,
                                // eCPM and saving from the report.
                                it.fold({ e ->
                                    HHit.appClick("Android_Ret", "fail")
                                    callback?.callback(ResultCall("fail", null, null, 0, 0))
                                    app.handleFailure(e)
                                }, { data ->
                                    HHit.appClick("Android_Ret", "success")
                                    SecurityAgent.report("reward", 4, hitId, 5)
                                    callback?.callback(
                                        ResultCall(
                                            "success",
                                            data.reward,
                                            data.gold,
                                            ecpm,
                                            data.saving
                                        )
                                    )
                                    data
                                })
                            }
                        }
                    }, it, toast).errorCall {
                        // A load error sends the same fail result, without passing anything to
                        // handleFailure.
                        HHit.appClick("Android_Ret", "fail")
                        callback?.callback(ResultCall("fail", null, null, 0, 0))
                    }.load()
                }
            }

            "closeStaticAd" -> {
                app.closeStaticAd()
            }
            "alertStaticAd" -> {
                val origin = (params?.get("origin") ?: "").toString()
                // A missing or unparsable offsetRate gives 0.0f, and "0.25" gives 0.25f.
                val offsetRate = (params?.get("offsetRate") ?: 0.0f).toString().toFloatOrNull() ?: 0.0f
                // Fixed 303 by 163 dp, converted to pixels for this screen's density.
                app.showStaticAd(303.dp2px().toInt(), 163.dp2px().toInt(), origin, offsetRate)
            }
            "hitClick" -> {
                // Missing keys become the text null rather than being skipped.
                val elementPage = (params?.get("elementPage")).toString()
                val elementName = (params?.get("elementName")).toString()
                HHit.appClick(elementPage, elementName)
            }
            "hitPage" -> {
                val pageName = (params?.get("pageName")).toString()
                HHit.appPageView(pageName)
            }
            "startVibrateConfig" -> {
                TLogger.logWithTag(
                    "",
                    "$params${CoreMMKV.mmkv.decodeBool("gameVibrate", true)}"
                )
                // Defaults to 100 ms. A duration of "250" gives 250, but "250.0" fails
                // toLongOrNull and keeps 100.
                var milliseconds = 100L
                params?.get("duration")?.toString()?.toLongOrNull()?.let {
                    milliseconds = it
                }
                startVibrate(milliseconds)
            }
            "startVibrate" -> {
                startVibrate(100L)
            }
            "checkUpdate" -> {
                app.checkVersion(true)
            }
            "callNativeShare" -> {
                HShare.share(app, "wechat")
                // Success is sent as soon as share returns, without any result from the share
                // itself.
                callback?.callSuccess()
            }

            "callNativeShareLevel" -> {
                // A missing levelImage becomes the text null, while a missing title or levelName
                // becomes empty.
                val levelImage = (params?.get("levelImage")).toString()
                val title = (params?.get("title"))?.toString() ?: ""
                val levelName = (params?.get("levelName"))?.toString() ?: ""
                HShare.shareLevel(app, levelImage, title, levelName)
                callback?.callSuccess()
            }

            "callNativeShareMoments" -> {
                HShare.share(app, "moment")
                callback?.callSuccess()
            }

            "callSettingVideo" -> {
                dramaVideoPage(app)
            }
            "copyQQToClipboard" -> {
                val qq = (params?.get("qq") ?: "").toString()
                HClipboard.copy(qq)
                Toast.show("官方QQ号已复制")
            }
            "initializeAdSDK" -> {
                AdManager.unitCallInitSdk()
            }
            "navigateProfile" -> {
                app.navigateFragment(
                    ProfileFragment::class.java.name
                ) {
                    ProfileFragment()
                }
            }
            "navigateUnregistered" -> {
                val qqGroup = (params ?: return)["qqGroup"]?.toString() ?: return
            }
            "navigateAgreement" -> {
                app.navigateFragment(
                    WebFragment::class.java.name
                ) {
                    WebFragment().apply {
                        val bundle = Bundle()
                        // The agreement page gets both a remote and a local URL as fragment
                        // arguments.
                        bundle.putString("remoteUrl", UrlHelper.remoteAgreementUrl())
                        bundle.putString("localUrl", UrlHelper.localAgreementUrl())
                        bundle.putString("title", "")
                        arguments = bundle
                    }
                }
            }
            "navigateOnlineService" -> {
                Helper.startChat(app)
            }
            "navigatePunch" -> {
            }
            "navigateInviteMoney" -> {
                EvenPageBus.goInviteMoneyFragment(app)
            }
            "navigateRank" -> {
            }
            "navigateLottery" -> {
            }
            "navigateWithdraw" -> {
            }
            "navigatePrivacy" -> {
                app.navigateFragment(
                    WebFragment::class.java.name
                ) {
                    WebFragment().apply {
                        val bundle = Bundle()
                        bundle.putString("remoteUrl", UrlHelper.remotePrivacyUrl())
                        bundle.putString("localUrl", UrlHelper.localPrivacyUrl())
                        bundle.putString("title", "")
                        arguments = bundle
                    }
                }
            }
            "navigateAbout" -> {
            }
            "openWebView" -> {
                // Missing title or url become empty strings; unlike the fragment pages, the URL
                // goes under the linkUrl key to WebActivity.
                val title = (params?.get("title") ?: "").toString()
                val url = (params?.get("url") ?: "").toString()
                val linkBundle = Bundle()
                linkBundle.putString("title", title)
                linkBundle.putString("linkUrl", url)
                app.navigateTo(
                    WebActivity::class.java, linkBundle
                )
            }

            "fakeVideo" -> {
                app.navigateFragment(
                    FakeVideoFragment::class.java.name, {
                        FakeVideoFragment()
                    }, Bundle()
                )

            }
            "fakeWithdraw" -> {
                // A list arrives as text such as "[1, 2, x]", which becomes "1, 2, x" and then the
                // array [1, 2, null]; entries that are not numbers stay as nulls. A missing random
                // gives a null array, a missing amount gives 0 and a missing nums gives 1.
                val random = params?.get("random")?.toString()?.removeSurrounding("[", "]")
                app.sendWeltaNorWithdraw(
                    (params?.get("amount")?.toString())?.toLongOrNull() ?: 0,
                    (params?.get("nums")?.toString())?.toIntOrNull() ?: 1,
                    random?.let { token ->
                        token.split(",")
                            .map {
                                it.trim().toLongOrNull()
                            }.toTypedArray()
                    })
            }
            "withdrawReport" -> {
                SecurityAgent.report("withdrawal", 2)
            }
            "tokenExpired" -> {
                app.handleTokenExpired()
            }
            "hideLoading" -> {
                app.hideCover()
            }
            "hitLevelPass" -> {
                // A missing level or adCount becomes the text null and then 0; a missing
                // propAdCount becomes empty.
                HHit.hitLevelPass(
                    (params?.get("level")).toString().toIntOrNull() ?: 0,
                    (params?.get("adCount")).toString().toIntOrNull() ?: 0,
                    params?.get("propAdCount")?.toString() ?: ""
                )
            }
            "copyStrToClipboard" -> {
                val content = (params?.get("content") ?: "").toString()
                HClipboard.copy(content)
            }
            "unityError" -> {
                // Missing keys become the text null.
                val exception = (params?.get("exception")).toString()
                val msg = (params?.get("msg")).toString()
                HHit.handleUnityError(exception, msg)
            }
            "unityCrash" -> {
                val exception = (params?.get("exception")).toString()
                val msg = (params?.get("msg")).toString()
                HHit.handleUnityCrash(exception, msg)
            }
            "logout" -> {
                logout(app)
            }
            "clearCache" -> {
                clearCache()
            }
            "isShowFakeIcon" -> {
                val isShowFakeIcon = (params?.get("isShow")).toString()
                Log.d("cocos", "cocos展示登录页的loading的游戏logo  参数==$isShowFakeIcon")
                // "true" gives true and "false" gives false; any other value, including a missing
                // key read as the text null, gives true.
                val isShow: Boolean = if (isShowFakeIcon == "true") {
                    true
                } else isShowFakeIcon != "false"
                CoreMMKV.mmkv.encode("fake_show_icon", isShow)
            }
        }
    }

    /**
     * Created on the first reward report and reused afterwards, always over the shared repository.
     */
    private val adReport: AdReportCase by lazy {
        AdReportCase(AdRepository.Share.repository)
    }

    fun clearCache(showToast: Boolean = true) {
        CacheCleaner.getInstance().clear()
        // File.delete removes a directory only when it is empty, so the folder itself goes only if
        // the cleaner has already emptied it.
        App.instance.cacheDir?.delete()
        if (showToast)
            Toast.show("")
        HHit.appClick("", "")
    }

    fun logout(app: AppActivity) {
        // Read before logout() so the next page is chosen from the state of the session being
        // ended.
        val wxBindRequired = GlobalInstance.isWxBindRequired
        GlobalInstance.logout()
        if (wxBindRequired) {
            app.navigateFragment(
                LoginFragment::class.java.name
            ) {
                LoginFragment()
            }
        } else
            app.navigateFragment(
                PopupLogout::class.java.name
            ) { PopupLogout() }

        HHit.appClick("", "")
    }

    /**
     * A code of 0 reports success and any other code reports failure; a null callback makes both
     * branches do nothing.
     */
    private fun commonCallback(function: NativeCallCocosBridge.CallbackFunction?, code: Int) {
        if (code == 0) {
            function?.callSuccess()
        } else {
            function?.callFail()
        }
    }

    private fun dramaVideoPage(app: AppActivity) {

    }



    private fun startVibrate(
        milliseconds: Long
    ) {
        // The stored switch defaults to on, so vibration stays enabled until it is turned off.
        val gameVibrationForSharedPreferences = CoreMMKV.mmkv.decodeBool("gameVibrate", true)
        if (!gameVibrationForSharedPreferences) {
            return
        }
        val vibrator = DeviceUtils.instance.getVibrator(App.instance)
        // Stops any vibration already running, so rapid calls start over instead of overlapping.
        vibrator?.cancel()
        val vibratePattern = longArrayOf(milliseconds)
        // One segment of the given length at amplitude 50 on the 1 to 255 scale, and a repeat
        // index of -1 plays it once.
        val amplitude = IntArray(1) { _ -> 50 }
        val vibrationEffect: VibrationEffect =
            VibrationEffect.createWaveform(vibratePattern, amplitude, -1)
        vibrator?.vibrate(vibrationEffect)
    }
}
