/*
 * Gathers device, app, user and settings values into one string-keyed map. Every put method writes
 * into the shared params map and returns the same helper, so calls chain and the last write to a
 * key wins. putDefault runs most of the single-value put methods. It then adds literal values and
 * values read from global state, stored preferences, push status and the location helper's last
 * area code. Call get after the puts; it exposes the same map the puts keep filling.
 */
package com.bradero.zgde.helper.info

import android.os.Build
import com.mivono.common.AlienScreeUtils
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.extension.view.dp2px
import com.mivono.extension.view.screenHeight
import com.bradero.zgde.application.App
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.location.LocationHelper
import com.unity3d.player.AppActivity
import com.unity3d.player.AppActivityObserver
import environment.AdEnvironment

class InfoHelper {

    /**
     * Null values are stored as they are, so a key set from a null source is present with a null
     * value rather than missing.
     */
    val params = HashMap<String, Any?>()

    fun put(
        key: String,
        value: Any?,
    ): InfoHelper {
        // A second write to the same key replaces the first; for example putPkgId and the later
        // put("pkgId", 917) in putDefault leave a single entry.
        params[key] = value
        return this
    }

    /**
     * Returns the live map, not a copy, so later puts on this helper also show through a reference
     * taken earlier.
     */
    fun get(): Map<String, Any?> = params

    fun putImei(): InfoHelper {
        // Adds the key only when the identifier is present and non-empty, so otherwise the map has
        // no imei entry at all; putDefault does not call this method.
        if (!DeviceInfo.realImei.isNullOrEmpty()) {
            put("imei", DeviceInfo.realImei)
        }
        return this
    }

    fun putMacAddress(): InfoHelper {
        put("mac", DeviceInfo.macAddress)
        return this
    }

    fun putTargetApi(): InfoHelper {
        put("targetApi", Build.VERSION.SDK_INT)
        return this
    }

    fun putDeviceId(): InfoHelper {
        put("deviceId", DeviceInfo.deviceId)
        return this
    }

    fun putBrand(): InfoHelper {
        put("brand", Build.MANUFACTURER)
        return this
    }

    fun putModel(): InfoHelper {
        // Strips every space, so a model reported as "Model X 5" is stored as "ModelX5".
        put("model", Build.MODEL.replace(" ", ""))
        return this
    }

    fun putVersion(): InfoHelper {
        put("appVersion", "1.1.3")
        return this
    }

    fun putOs(): InfoHelper {
        put("os", "android")
        return this
    }

    fun putChannel(): InfoHelper {
        put("channel", DeviceInfo.channel)
        return this
    }

    fun putOsVersion(): InfoHelper {
        put("osVersion", Build.VERSION.RELEASE)
        return this
    }

    fun putUserId(): InfoHelper {
        put("userId", GlobalInstance.userId)
        return this
    }

    fun putAccessKey(): InfoHelper {
        put("accessKey", GlobalInstance.accessKey)
        return this
    }

    fun putEnv(): InfoHelper {
        put("env", if (AdEnvironment.isTestEnv()) "test" else "production")
        return this
    }

    fun putPkg(): InfoHelper {
        put("pkg", "com.bradero.zgde")
        return this
    }

    fun putStatusHeight(): InfoHelper {
        // With an activity available, the notch-plus-status-bar height is scaled by 1334 divided
        // by the screen height, e.g. 120 px on a 2668 px screen gives 60. Without an activity, the
        // plain status height is stored unscaled.
        val cocosActivity = AppActivityObserver.cocosActivity
        if (cocosActivity != null)
            put(
                "statusHeight",
                (AlienScreeUtils.getAlienNotchHeightWithStatusBar(cocosActivity) * (1334f / screenHeight)).toInt()
            )
        else
            put("statusHeight", AlienScreeUtils.getStatusHeight(com.bradero.zgde.application.App.instance))
        return this
    }

    fun putPkgId(): InfoHelper {
        put("pkgId", 917)
        return this
    }

    fun putDefault(): InfoHelper {
        // Order only matters for repeated keys. isPass is the inverse of shouldShowAdvert (true
        // gives 0). The three lock flags are true only when both their device or channel check and
        // push enablement are true.
        putMacAddress()
            .putOaid()
            .putAndroidId()
            .putTargetApi()
            .putDeviceId()
            .putBrand()
            .putModel()
            .putVersion()
            .putOs()
            .putChannel()
            .putRomVersion()
            .putOsVersion()
            .putAccessKey()
            .putUserId()
            .putEnv()
            .putPkg()
            .putPkgId()
            .putStatusHeight()
            .putUserAvatarUrl()
            .putAdCode()
            .put("isAnonymous", GlobalInstance.isWxBindRequired)
            .put("gameVoice", CoreMMKV.mmkv.decodeBool("gameVoice", true))
            .put("gameVibrate", CoreMMKV.mmkv.decodeBool("gameVibrate", true))
            .put("immersion", 1)
            .put("appId", 1243)
            .put("pkgId", 917)
            .put("isPass", if (GlobalInstance.shouldShowAdvert) 0 else 1)
            .put("showStatic", GlobalInstance.commonConfig?.showStaticAd)
            .put("staticSkip", GlobalInstance.commonConfig?.staticSkipTimes)
            .put("staticBottomMargin", 572)
            .put("dspMode", AppActivity.getDspModel())
            .put("isLock", App.isPushEnabled)
            .put("ua", Common.headers["ua"])
            .put("isGameProxy", GlobalInstance.isInKsChannelList)
            .put("isVivoLock", GlobalInstance.isVivo && App.isPushEnabled)
            .put("isOppoLock", GlobalInstance.isOppo && App.isPushEnabled)
            .put("isMarketLock", GlobalInstance.isInKsChannelListB && App.isPushEnabled)

        return this
    }

    fun putOaid(): InfoHelper {
        put("oaid", CoreMMKV.mmkv.decodeString("oaid", ""))
        return this
    }

    fun putAndroidId(): InfoHelper {
        put("androidId", DeviceInfo.androidId)
        return this
    }

    fun putRomVersion(): InfoHelper {
        put("romVersion", "default")
        return this
    }

    fun putUserAvatarUrl(): InfoHelper {
        // Stored as null when there is no current user.
        put("avatarUrl", GlobalInstance.user?.photoUrl)
        return this
    }

    fun putDontShowBack(): InfoHelper {
        put("dontShowBack", "1")
        return this
    }

    fun putAdCode(): InfoHelper {
        // Reads the field that LocationHelper updates only on a successful fix that carries an
        // area code, so before then it still holds that field's initial value.
        put("cityCode", LocationHelper.adCode)
        return this
    }

    private fun getMarginBottom(): Int {
        return (380.dp2px() * (1334f / screenHeight)).toInt()
    }

}
