/*
 * Every mode check is a constant false, so isEnabled is always true. Only the two channel lists
 * vary at runtime, and channelListB is empty until the config loads.
 */
package environment

import com.bradero.zgde.global.GlobalInstance
import com.mivono.device.DeviceInfo

/**
 * The build's environment for ads and servers: a release build (no debug, test or mock mode, ads
 * on) and the channel groups this install belongs to.
 */
object AdEnvironment {

    /** Ads may be shown in this build. */
    val isEnabled: Boolean
        get() = !isAdDisabled()

    /**
     * These are constants, so no call here depends on build config or device state.
     */
    fun isDebug(): Boolean = false
    fun isDebugMode(): Boolean = false
    fun isTest(): Boolean = false
    fun isTestMode(): Boolean = false
    fun isTestEnv(): Boolean = false
    fun isMockEnabled(): Boolean = false
    fun isAdDisabled(): Boolean = false

    /** The channel group of this install (its channel). */
    fun channelList(): List<String> = listOf(DeviceInfo.channel)

    /** The channels the server's config lists. */
    fun channelListB(): List<String> = GlobalInstance.commonConfig?.channels ?: emptyList()
}
