/*
 * Collects the properties of one analytics event in a JSONObject and hands it to the Sensors Data
 * SDK. A caller creates an instance with hit(name), chains put calls, and then calls send. The
 * single-argument send moves the work onto the sensor-hit thread. The two-argument send drops the
 * event when third-party init has not run; otherwise it adds the shared device and user fields,
 * tracks the event and optionally flushes. Properties accumulate and are never cleared, so sending
 * one instance twice tracks the same fields again.
 */
package com.bradero.zgde.helper.hit

import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.receiver.BatteryReceiver
import com.mivono.utils.ThreadUtils
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.PermissionsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * page holds the event name passed to track(), not a screen name.
 */
class SensorHit private constructor(private val page: String) {

    /**
     * Per-event payload: put calls and putDefault write into it, and track() reads it.
     */
    val properties = JSONObject()

    companion object {
        fun hit(name: String): SensorHit {
            return SensorHit(name)
        }
    }

    /**
     * Always passes immediate = false, so events sent this way wait for the SDK's batch upload.
     */
    fun send(isAd: Boolean = false) {
        ThreadUtils.runInSensorHitThread {
            send(false, isAd)
        }
    }

    /**
     * 如果 @param immediate 为false 那么则只会发送，添加到队列，不会真正上传，而是依赖于数量的批量上传，如果需要及时性应当选择为true
     */
    fun send(immediate: Boolean, isAd: Boolean = false) {
        // An event sent before third-party SDKs are initialised is discarded, not buffered for
        // later.
        if (!PermissionsHelper.thirdInited) return

        // Defaults are written at send time and overwrite any same-named key a caller put earlier,
        // such as a userId set through put.
        putDefault(isAd)

        SensorsDataAPI.sharedInstance(BaseApplication.instance)?.apply {
            track(page, properties)
            if (immediate) {
                flush()
            }
        }
    }

    /**
     * Each put overload catches JSONException and still returns this, so a chain never breaks; a
     * failed key is simply missing from the event.
     */
    fun put(key: String, value: String?): SensorHit {
        try {
            properties?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun put(key: String, value: Int): SensorHit {
        try {
            properties?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun put(key: String, value: Long): SensorHit {
        try {
            properties?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun put(key: String, value: Short): SensorHit {
        try {
            properties?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun put(key: String, value: Double): SensorHit {
        try {
            properties?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Catch-all overload, used for values such as the Boolean from appStartUp.
     */
    fun put(key: String, value: Any?): SensorHit {
        try {
            properties?.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    private fun putDefault(isAd: Boolean = false): SensorHit {
        try {

            properties?.put("userId", GlobalInstance.userId)
            properties?.put("channel", DeviceInfo.channel)
            properties?.put("imei", DeviceInfo.deviceId)
            properties?.put("is_charging", BatteryReceiver.status)
            properties?.put("battery_level", BatteryReceiver.battery)
            // Stored as the integer 1 when GlobalInstance.isWxBindRequired is true, otherwise 0.
            properties?.put("is_anonymity", if (GlobalInstance.isWxBindRequired) 1 else 0)
            properties?.put("lat", 0)
            properties?.put("lon", 0)
            properties?.put("android_id", DeviceInfo.androidId)
            properties?.put("mac", DeviceInfo.macAddress)
            properties?.put("product", "zgde")
            // Reads the oaid previously saved in MMKV, with a default when none is stored.
            properties?.put("oaid", CoreMMKV.mmkv.decodeString("oaid", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }
}
