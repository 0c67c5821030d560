/*
 * Picks ad delegates by ad type and initializes the ad SDK stack once unitCallInitSdk has set
 * fromUnitCallInit. Before that, every init path, the validity check and updateUserId return
 * early. initAdSdk chooses a permission entry from the common config and initializes AdSdk with a
 * privacy controller that depends on that entry. It then pushes a UserProperty, starts each
 * sub-network whose app id is configured and reports app loading. ensureAdSdkIsValid re-runs the
 * init when AdSdk lacks a context or user property, and updateUserId patches the stored property
 * in place or falls back to a full init.
 */
package com.bradero.zgde.helper.ad

import android.util.Log
import com.bytedance.sdk.openadsdk.LocationProvider
import com.bytedance.sdk.openadsdk.TTLocation
import com.meltezo.adsdkgroup.hit.UserProperty
import com.meltezo.adsdkgroup.model.AdAuthCustomerController
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.utils.ThreadUtils
import com.mivono.utils.Toast
import com.bradero.zgde.application.App
import com.bradero.zgde.entity.PermissionConf
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.Helper
import com.bradero.zgde.helper.ad.type.GeneralImgDrawAd
import com.bradero.zgde.helper.ad.type.GeneralImgNativeAd
import com.bradero.zgde.helper.ad.type.GeneralImgNativeAd2
import com.bradero.zgde.helper.ad.type.GeneralImgTempAd
import com.bradero.zgde.helper.ad.type.IAdDelegate
import com.bradero.zgde.helper.location.LocationHelper
import com.tencent.bugly.crashreport.CrashReport
import ad.util.AdSdk
import adsdk.AdTracker
import app.util.TLogger
import callback.TtInitCallback
import adlog.AdLog
import security.SecurityAgent
import environment.AdEnvironment

object AdManager {

    private var fromUnitCallInit = false//是否外部调用过初始化

    @JvmOverloads
    fun getDelegate(adType: Int, isNativeAd2: Boolean = false): IAdDelegate? {
        return dispatch(adType, isNativeAd2).also {
            if (it == null) {
                Toast.show("配置错误!")
                AdLog.log("广告配置错误，adType 匹配不上！！！")
            }
        }
    }

    /**
     * 1 maps to GeneralImgNativeAd, or to GeneralImgNativeAd2 when isNativeAd2 is set. 2 maps to
     * GeneralImgDrawAd and 3 to GeneralImgTempAd. Any other value gives null.
     */
    private fun dispatch(adType: Int, isNativeAd2: Boolean = false): IAdDelegate? {
        return when (adType) {
            1 -> if (isNativeAd2) GeneralImgNativeAd2() else GeneralImgNativeAd()
            2 -> GeneralImgDrawAd()
            3 -> GeneralImgTempAd()
            else -> null
        }
    }


    private fun initAdSdk(isCold: Boolean = true, from: String) {
        if(!fromUnitCallInit){//unity 广告项目 不需要调用初始化广告，在unitCallInit 初始化
            return
        }
        val globalInstance = GlobalInstance
        val forbidden = globalInstance.shouldShowAdvert
        // When shouldShowAdvert is true, nothing is initialized and app loading is not reported.
        if (forbidden) {
            return
        }

        TLogger.logWithTag("init from:$from")
        // True when the config's channel list contains this device's channel. A missing config or
        // list gives false.
        val isNotSave = globalInstance.commonConfig?.channels?.contains(DeviceInfo.channel) ?: false

        // The lookup falls through three passes, and each requires Helper.compareVersion("1.1.3",
        // c.version) not to return -1. The first pass matches a comma-separated channel list
        // containing the device channel. The second matches an entry named ks when the device
        // channel starts with ks, and the third an entry named all. For example, channel ks_x with
        // entries "a,b" and "ks" matches on the second pass.
        val permissions = globalInstance.commonConfig?.permissions
        var permissionConf: PermissionConf? =
            permissions?.firstOrNull { c ->
                val channels = c.channel.split(',')
                return@firstOrNull channels.contains(DeviceInfo.channel) && Helper.compareVersion(
                    "1.1.3",
                    c.version
                ) != -1
            }

        if (permissionConf == null) {
            permissionConf = permissions?.firstOrNull { c ->
                return@firstOrNull c.channel == "ks" && DeviceInfo.channel.startsWith("ks") && Helper.compareVersion(
                    "1.1.3",
                    c.version
                ) != -1
            }
        }
        if (permissionConf == null) {
            permissionConf = permissions?.firstOrNull { c ->
                return@firstOrNull c.channel == "all" && Helper.compareVersion(
                    "1.1.3",
                    c.version
                ) != -1
            }
        }

        // The stored oaid wins, then the oaid header as a string, then an empty string. This one
        // value feeds both controllers and UserProperty.
        val oaid =
            CoreMMKV.mmkv.decodeString("oaid", Common.headers["oaid"]?.toString() ?: "")
        try {
            AdSdk.getInstance().apply {
                // This controller is used when isShenheChannel is set, or when a permission entry
                // matched and push is enabled. It denies location, wifi, phone state, external
                // write and alist, but supplies oaid, LocationHelper coordinates, MAC address and
                // device id.
                if (globalInstance.isShenheChannel || (permissionConf != null && App.isPushEnabled)) {
                    init(
                        App.instance.applicationContext,
                        App.instance,
                        globalInstance.accessKey,
                        1243,
                        "抓个大鹅",
                        isNotSave,
                        true,
                        object : AdAuthCustomerController() {

                            override fun isCanUseLocation(): Boolean {
                                return false
                            }

                            override fun isCanUseWifiState(): Boolean {
                                return false
                            }

                            override fun isCanUsePhoneState(): Boolean {
                                return false
                            }

                            override fun isCanUseWriteExternal(): Boolean {
                                return false
                            }

                            override fun alist(): Boolean {
                                return false
                            }

                            override fun getDevOaid(): String? {
                                return oaid
                            }

                            override fun getTTLocation(): LocationProvider {
                                return TTLocation(LocationHelper.lat, LocationHelper.lon)
                            }

                            override fun getMacAddress(): String? {
                                return DeviceInfo.macAddress
                            }

                            override fun getDevImei(): String? {
                                return DeviceInfo.deviceId
                            }
                        }
                    )
                } else {
                    // Only the oaid is overridden here, so the other permission answers come from
                    // AdAuthCustomerController's own defaults.
                    init(
                        App.instance.applicationContext,
                        App.instance,
                        globalInstance.accessKey,
                        1243,
                        "抓个大鹅",
                        isNotSave,
                        true,
                        object : AdAuthCustomerController() {

                            override fun getDevOaid(): String? {
                                return oaid
                            }
                        }
                    )
                }
                setDebugMode(AdEnvironment.isTest())
                // Debug mode follows the test environment only, while AdLog is enabled in debug or
                // test.
                AdLog.enabled = AdEnvironment.isDebug() || AdEnvironment.isTest()
                AdLog.log("userId:${globalInstance.userId}")
                val sp = DeviceInfo
                // userid falls back to 0 when userId is not numeric. The location is fixed at 0,0,
                // and the cold-boot flag follows isCold.
                val property = UserProperty.Builder()
                    .setAppid(1243)
                    .setOaid(oaid)
                    .setMac_Address(sp.macAddress)
                    .setUserid(globalInstance.userId.toLongOrNull() ?: 0L)
                    .setActiveChannel(sp.channel)
                    .setAnonymous(globalInstance.isWxBindRequired)
                    .setFilterRegion(false)
                    .setIsColdBoot(isCold)
                    .setVestPackge("com.bradero.zgde")
                    .setProduct("zgde")
                    .setLocation(arrayOf(0.0, 0.0))
                    .build()
                updateProperty(property)
            }

        } catch (e: Exception) {
            // A failure here is printed and reported to Bugly, and the sub-network setup below
            // still runs.
            e.printStackTrace()
            CrashReport.postCatchedException(RuntimeException("广告sdk初始化错误$e"))
        }


        try {
            // Each network starts only when its app id is non-empty. The checks are independent,
            // so any subset may start.
            val ym = globalInstance.commonConfig?.adConf()?.gdtAppId
            ym?.takeIf { it.isNotEmpty() }?.let {
                Log.d("Name@loadAd", "初始化广点通")
                TLogger.log("初始化广点通")
                AdSdk.getInstance().initGdt(it)
            }
            val ks = globalInstance.commonConfig?.adConf()?.ksAppId
            ks?.takeIf { it.isNotEmpty() }?.let {
                Log.d("Name@loadAd", "初始化快手")
                TLogger.log("初始化快手")
                AdSdk.getInstance().initKs(it)
            }
            val tt = globalInstance.commonConfig?.adConf()?.ttAppId
            tt?.takeIf { it.isNotEmpty() }?.let {
                Log.d("Name@loadAd", "初始化穿山甲")
                TLogger.log("初始化穿山甲")
                AdSdk.getInstance().initTt(it, object : TtInitCallback {
                    // The success result is ignored; only a failure is logged.
                    override fun onTTInitCallback(success: Boolean) {

                    }

                    override fun onFailed(message: String) {
                        TLogger.log("初始化穿山甲失败")
                    }
                })
                // SecurityAgent is set up only inside the tt branch, after initTt, so without a tt
                // app id it is not initialized here.
                SecurityAgent.registerCallback()
                SecurityAgent.initSdk()
                SecurityAgent.initialize(BaseApplication.instance)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(
                RuntimeException("广告sdk初始化错误$e"),
                ThreadUtils.buglyThread
            )
        }

        // Runs even when both try blocks failed, but not after the early returns above.
        AdTracker.reportAppLoading("zgde")
    }

    fun adSdkIsValid(): Boolean {
        if(!fromUnitCallInit){
            return false
        }
        val context = AdSdk.getInstance().context
        val userProperty = AdSdk.getInstance().userProperty
        // Both values are set by the init and updateProperty calls in initAdSdk.
        return context != null && userProperty != null
    }

    fun ensureAdSdkIsValid(isCold: Boolean = true, from: String) {
        if(!fromUnitCallInit){
            return
        }
        TLogger.logWithTag("ensureAdSdkIsValid from:$from")
        if (!adSdkIsValid()) {
            initAdSdk(isCold, from)
        }
    }

    fun unitCallInitSdk(){
        // Set before initAdSdk, whose first check would otherwise return at once. Nothing here
        // resets it.
        fromUnitCallInit=true
        Log.d("unitCallInitSdk", "unitCallInitSdk")
        initAdSdk(true, "unity")
    }

    fun updateUserId(from: String) {
        if(!fromUnitCallInit){
            return
        }
        val globalInstance = GlobalInstance
        val forbidden = globalInstance.shouldShowAdvert
        if (forbidden) {
            return
        }
        try {
            // Without a property, the SDK gets a full init as a cold start. Otherwise the existing
            // property gets the new userid and is pushed back, and the access key is refreshed.
            // Exceptions are only printed.
            var property = AdSdk.getInstance().userProperty
            if (property == null) {
                initAdSdk(from = from)
            } else {
                property.userid = globalInstance.userId.toLongOrNull() ?: 0L
                AdSdk.getInstance().updateProperty(property)
                AdSdk.getInstance().accessKey = globalInstance.accessKey
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
