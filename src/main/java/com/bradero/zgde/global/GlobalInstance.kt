package com.bradero.zgde.global

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.arialyy.aria.core.Aria
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.helper.GsonHelper
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.bradero.zgde.application.App
import com.bradero.zgde.entity.CommonConfig
import com.bradero.zgde.entity.User
import com.bradero.zgde.helper.Helper
import environment.AdEnvironment
import app.util.TLogger
import app.logsettings.DebugLogSettings

/**
 * Process-wide state. As a lifecycle observer, onInit runs on ON_CREATE and onTerminate on
 * ON_DESTROY.
 */
object GlobalInstance : LifecycleObserver {

    var accessKey: String? = null
        set(value) {
            field = value
            // Only a non-null key updates the accessKey header and userId. Setting null leaves
            // both at their previous values.
            if (value != null) {
                Common.headers["accessKey"] = value
                // A key with no "_" (including "") splits into one element, so index 1 throws and
                // userId keeps its previous value.
                try {
                    // the user id is the second "_"-separated part of the access key
                    userId = value.split('_')[1]
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    var userId: String = ""
        private set
    var user: User? = null

    val isHuawei: Boolean
        get() = false
    val isHonor: Boolean
        get() = false
    val isVivo: Boolean
        get() = false
    val isXiaomi: Boolean
        get() = false
    val isOppo: Boolean
        get() = false
    val isFlagH: Boolean
        get() = false
    val isFlagE: Boolean
        get() = false
    val isShenheChannel: Boolean
        get() = DeviceInfo.channel == "team5shenhe"
    val isWxBindRequired: Boolean
        get() = user == null || user!!.isRestricted || user?.wxCode.isNullOrEmpty()
    val shouldShowPayment: Boolean
        get() = (commonConfig == null || commonConfig!!.marketReview) && !App.isAds() && !isShenheChannel
    /**
     * && binds tighter than ||, so a loaded config outside market review is enough on its own.
     * Because isOfficialBuild is always true, the App.isAds() branch is always false.
     */
    val shouldShowAdvert: Boolean
        get() = (commonConfig != null && !commonConfig!!.marketReview) || App.isAds() && !isInKsChannelList && !isOfficialBuild

    val isTestEnv: Boolean
        get() = false
    val isInKsChannelList: Boolean
        get() = AdEnvironment.channelList().contains("ks")
    val isInKsChannelListB: Boolean
        get() = AdEnvironment.channelListB().contains("ks")
    val isRestricted: Boolean
        get() = isInKsChannelListB || isInKsChannelList || isOfficialBuild || isFlagE

    val isOfficialBuild: Boolean
        get() = true

    /** Start without the permission and key chain (a build flag, off). */
    val isQuickStart: Boolean
        get() = false

    /** Locked users go to the market screen while the server's config has the market review on. */
    val isMarketEnabled: Boolean
        get() = commonConfig?.marketReview == true

    /** Login without WeChat (a build flag, off). */
    fun isMockLogin(): Boolean = false

    /** The login page asks for the agreement again while it isn't stored as given. */
    fun shouldUncheckAgreement(): Boolean = !Helper.isAgreeInstall()

    /** No config from the server yet: the defaults stand in. */
    fun useDefaultConfig(): Boolean = commonConfig == null

    @Volatile
    var commonConfig: CommonConfig? = null


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onInit() {
        // Storage must be initialised before the key, user and config are decoded from it below.
        CoreMMKV.init(BaseApplication.instance)
        Common.init("com.bradero.zgde", 917, 1243)

        // A missing key decodes to "", which is non-null, so the header is set to "" and the
        // userId split fails.
        accessKey = CoreMMKV.mmkv.decodeString("accessKey", "")
        loadUser()
        loadConfig()
        DeviceInfo.readChannel(BaseApplication.instance)
        App.FOR_DEBUG = DebugLogSettings.isShowAppLog
        TLogger.log("读取渠道号")

        Aria.init(BaseApplication.instance)
    }

    fun loadConfig() {
        // Yields null when nothing is stored under the class name.
        commonConfig = CoreMMKV.mmkv.decodeParcelable(
            CommonConfig::class.java.name,
            CommonConfig::class.java
        )
        TLogger.log("loaded config:$commonConfig")
    }

    fun loadUser() {
        user = GsonHelper.toEntity(
            CoreMMKV.mmkv.decodeString(User::class.java.name, null) ?: "",
            User::class.java
        )
    }

    fun logout() {
        // The setter skips null, so the header and userId are cleared here. The stored key is
        // overwritten with "" rather than removed.
        accessKey = null
        Common.headers.remove("accessKey")
        userId = ""
        user = null
        CoreMMKV.mmkv
            .encode("accessKey", "")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onTerminate() {
        user = null
        commonConfig = null
    }


}
