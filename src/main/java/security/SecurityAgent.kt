/*
 * Connects an analytics SDK to a risk-control SDK. initSdk starts analytics, initialize copies its
 * device and install ids into the risk-control client, and report sends scene events plus, for a
 * nonzero dtype, a request through helper. Ids can arrive late, so initAsync polls in the
 * background and CallbackListener forwards ids from analytics callbacks to updateIds. appKey and
 * appSecret are read when each config is built, so they must be set before initSdk and initialize.
 */
package security

import android.content.Context
import android.util.Log
import analytics.AppConfig
import analytics.ReportCallback
import analytics.Sdk
import app.data.UserRepository
import app.usecase.MiddleLoadUseCase
import com.mivono.base.ui.BaseApplication
import com.mivono.device.DeviceInfo
import com.bradero.zgde.global.GlobalInstance
import riskcontrol.SdkConfig
import riskcontrol.SecuritySdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object SecurityAgent {

    var appKey = ""
    var appSecret = ""

    /**
     * Every assignment stores the value, but only a non-empty one is logged.
     */
    var deviceId: String = ""
        set (value) {
            field = value
            if ( value.isNotEmpty()) Log.d(SEC_HOOK, "$value")
        }

    private var installId: String = ""

    /**
     * Built on first access, and reading helper forces core first.
     */
    private val coreLazy = lazy { createCore() }
    val core: UserRepository by coreLazy
    private val helperLazy = lazy { createHelper() }
    val helper: MiddleLoadUseCase by helperLazy

    private const val SEC_HOOK = "BytedanceSecurity"
    private var placeholderId = "88888888888"

    fun scheduleInit() {
        initAsync()
    }

    private fun logError(msg: String, ex: Throwable?) {
        Log.d(SEC_HOOK, msg)
        ex?.printStackTrace()
    }

    // Waits 3 seconds, then retries until the analytics SDK reports a device id.
    private fun initAsync() {
        // The coroutine lives in GlobalScope on Dispatchers.Default, so it is not tied to any
        // caller. A found id goes through updateIds so the risk-control client gets it too.
        GlobalScope.launch(Dispatchers.Default) {
            delay(3000)
            deviceId = Sdk.getDeviceId()
            installId = Sdk.getInstallId()
            if (deviceId.isEmpty()) {
                scheduleInit()
            } else {
                updateIds(deviceId, installId)
            }
        }
    }

    private fun createCore() = UserRepository.UserRepositoryProvider.getRepository()
    private fun createHelper() = MiddleLoadUseCase(core)

    fun initSdk() {
        val appConfig = AppConfig(appKey, DeviceInfo.channel)
        appConfig.setErrorCallback { source, ex ->
            logError(source, ex)
        }
        appConfig.setSendEnabled(true)
        appConfig.setRegion(0)
        Sdk.init(BaseApplication.instance, appConfig)
    }

    fun initialize(context: Context) {

        // An empty id does not stop setup: the client is built with it and initAsync supplies the
        // real id later.
        deviceId = Sdk.getDeviceId()
        if (deviceId.isEmpty()) {
            initAsync()
        }
        installId = Sdk.getInstallId()
        val sdkConfig = SdkConfig.SdkConfigBuilder(appKey, appSecret)
            .setDeviceId(deviceId)
            .setEnvironment(1)
            .setChannel(DeviceInfo.channel)
            .setInstallId(installId)
            .build()
        SecuritySdk.init(context, sdkConfig)
        report("init")
    }

    /**
     * If getClient(appKey) returns null, the !! throws and the catch prints it. deviceId is
     * already updated by then, but the client is not.
     */
    fun updateIds(bdeviceID: String, installID: String) {
        try {
            val client = SecuritySdk.getClient(appKey)
            deviceId = bdeviceID
            client!!.deviceId = bdeviceID
            client.installId = installID
            report("init")
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun registerCallback() {
        Sdk.registerCallback(CallbackListener())
    }

    /**
     * Only onReportStart and onBatchResult act, both forwarding ids to updateIds. onBatchResult
     * skips a null device id.
     */
    class CallbackListener : ReportCallback {
        override fun onReportStart(deviceId: String, installId: String, extraId: String) {
            updateIds(deviceId, installId)
        }

        override fun onReportError(source: String, message: String) {
        }

        override fun onSendResult(success: Boolean, jsonObject: JSONObject) {
        }

        override fun onBatchResult(success: Boolean, deviceId: String?, deviceExtra: String, installId: String, installExtra: String, firstExtra: String, secondExtra: String) {
            if (deviceId != null) {
                updateIds(deviceId, installId)
            }
        }

        override fun onFlushResult(success: Boolean, result: JSONObject?) {
        }
    }

    /**
     * report("init") stops after reportScene. report("x", 2) with deviceId "abc" also sends dtype
     * 2, subDType -1 and an empty transId through helper.
     */
    fun report(scene: String, dtype: Int = 0, transId: String? = null, subDType: Int? = null) {
        try {
            SecuritySdk.getClient(appKey)?.reportScene(scene)
            if (dtype == 0) return
            if (deviceId.isEmpty()) return
            val map = hashMapOf<String, Any?>(
                "url" to "http://sapi.example/sf/rk/cs",
                "product" to "",
                "" to "android",
                "userId" to GlobalInstance.userId,
                "did" to deviceId,
                "dtype" to dtype,
                "subDType" to (subDType ?: -1),
                "transId" to (transId ?: "")
            )
            helper(map, GlobalScope) { result ->
                result.fold(::logException, ::logSuccess)
            }
        } catch (e: Exception) {
            // Exceptions from the client or from helper are printed here and not passed on to
            // callers.
            e.printStackTrace()
        }
    }

    private fun logException(it: Exception) {
        it.printStackTrace()
    }

    private fun logSuccess(it: Any)  = Log.d(SEC_HOOK, "")

}
