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

object EventHandler {

    fun onHandle(
        app: AppActivity? = null,
        function: String,
        params: Map<String, Any>?,
        callback: NativeCallCocosBridge.CallbackFunction?
    ) {
        app?.runOnUiThread {
            try {
               onHandleInner(app, function, params, callback)
            } catch (e: Exception) {
                e.printStackTrace()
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

    fun onHandleImmediately(app: AppActivity? = null, function: String, params: Map<String, Any>?): String {
        var result = ""
        when (function) {
            "getSign" -> {
                val value = (params?.get("value") ?: 0).toString().toInt()
                val reward = (params?.get("reward") ?: 0).toString()
                val extra = (params?.get("extra") ?: "").toString()
                val extraReportStatus = extra.isNotEmpty()
                val sign = TokenBuilder.buildToken(value, reward, extra, extraReportStatus)
                result = "{\"sign\":\"$sign\"}"
            }
            "getBlackBox" -> {
                result = "{\"blackBox\":\"${""}\"}"
            }
            "listDeviceInfo" -> {
                TLogger.instance.logWithTag("")
                val deviceInfo = InfoHelper()
                    .putDefault()
                    .get()
                result = GsonHelper.toJson(deviceInfo)
            }
            "listUserInfo" -> {
                result =
                    "{\"nickname\":\"${GlobalInstance.getUser()?.nickName}\",\"avatar\":\"${GlobalInstance.getUser()?.photoUrl}\"}"
            }
        }
        return result
    }


    private fun onHandleInner(app: AppActivity, function: String, params: Map<String, Any>?, callback: NativeCallCocosBridge.CallbackFunction?) {
        if (function.startsWith("navigate") && ClickUtils.isFastClick()) return
        when (function) {

            "alertInsertAd" -> {
                app.showInsertAd(false)
            }
            "alertInsertAdNow" -> {
                app.showInsertAd(true)
            }
            "callNativeVideo", "callNativeVideoWithEcpm" -> {
                val origin = (params?.get("origin")).toString()
                val position = (params?.get("position")).toString().toIntOrNull() ?: 0
                val tipListJson = GsonHelper.toJson(params?.get("toast") ?: "")
                val toast = GsonHelper.toEntity(tipListJson!!, TipList::class.java)
                val configValue =
                    (if (GlobalInstance.useDefaultConfig()) CommonConfig() else GlobalInstance.getCommonConfig())?.adConf()?.rewardVideo
                        ?.toInt()

                configValue?.let {
                    AdVideo.with(app, origin, 0, object : IRewardVideo() {
                        override fun videoComplete(
                            ecpm: Int,
                            sdkVersion: String,
                            adId: Int,
                            hitId: String
                        ) {
                            adReport(
                                AdRepository.Params(
                                    sign = TokenBuilder.buildToken(ecpm),
                                    position = position
                                ), app.lifecycleScope
                            ) {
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
                val offsetRate = (params?.get("offsetRate") ?: 0.0f).toString().toFloatOrNull() ?: 0.0f
                app.showStaticAd(303.dp2px().toInt(), 163.dp2px().toInt(), origin, offsetRate)
            }
            "hitClick" -> {
                val elementPage = (params?.get("elementPage")).toString()
                val elementName = (params?.get("elementName")).toString()
                HHit.appClick(elementPage, elementName)
            }
            "hitPage" -> {
                val pageName = (params?.get("pageName")).toString()
                HHit.appPageView(pageName)
            }
            "startVibrateConfig" -> {
                TLogger.instance.logWithTag(
                    "",
                    "$params${CoreMMKV.mmkv.decodeBool("gameVibrate", true)}"
                )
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
                callback?.callSuccess()
            }

            "callNativeShareLevel" -> {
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
                val title = (params?.get("title") ?: "").toString()
                val url = (params?.get("url") ?: "").toString()
                val linkBundle = Bundle()
                linkBundle.putString("title", title)
                linkBundle.putString("linkUrl", url)
                navigateTo(
                    app, WebActivity::class.java, linkBundle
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
                val isShow: Boolean = if (isShowFakeIcon == "true") {
                    true
                } else isShowFakeIcon != "false"
                CoreMMKV.mmkv.encode("fake_show_icon", isShow)
            }
        }
    }

    private val adReport: AdReportCase by lazy {
        AdReportCase(AdRepository.Share.repository)
    }

    fun clearCache(showToast: Boolean = true) {
        CacheCleaner.getInstance().clear()
        App.instance.cacheDir?.delete()
        if (showToast)
            Toast.show("")
        HHit.appClick("", "")
    }

    fun logout(app: AppActivity) {
        GlobalInstance.logout()
        if (GlobalInstance.isWxBindRequired()) {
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
        val gameVibrationForSharedPreferences = CoreMMKV.mmkv.decodeBool("gameVibrate", true)
        if (!gameVibrationForSharedPreferences) {
            return
        }
        val vibrator = DeviceUtils.instance.getVibrator(App.instance)
        vibrator?.cancel()
        val vibratePattern = longArrayOf(milliseconds)
        val amplitude = IntArray(1) { _ -> 50 }
        val vibrationEffect: VibrationEffect =
            VibrationEffect.createWaveform(vibratePattern, amplitude, -1)
        vibrator?.vibrate(vibrationEffect)
    }
}
