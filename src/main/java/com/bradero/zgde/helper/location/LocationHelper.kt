/*
 * Runs a location lookup through the Baidu location client and publishes the result both to shared
 * fields and to registered callbacks. locate builds a fresh client, registers the single shared
 * listener, applies the options and starts it. A successful result stores the coordinates, address
 * and area code, then stops and drops the client, so another fix needs another locate call. Every
 * result, good or bad, is passed to each registered callback, newest first, and a callback that
 * returns true is removed.
 */
package com.bradero.zgde.helper.location

import com.baidu.location.Address
import com.baidu.location.BDLocation
import com.bradero.zgde.application.App
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import app.util.TLogger

object LocationHelper {

    var address: Address? = null
    @JvmField
    var adCode: String = ""
    var lat: Double = 0.0
        private set
    var lon: Double = 0.0
        private set
    private var mLocationClient: LocationClient? = null
    private val myListener = MyLocationListener()
    var isLoadError = false
        private set

    private val listeners = ArrayList<OnGetLocationListener>()

    private fun initOpt() {
        val option = LocationClientOption()
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
        option.setIsNeedAddress(true)
        option.setCoorType("bd09ll")
        option.setScanSpan(0)
        option.setOpenGps(true)
        option.setLocationNotify(true)
        option.setIgnoreKillProcess(false)
        option.setIgnoreCacheException(true)
        option.setWifiCacheTimeOut(5 * 60 * 1000)
        option.setEnableSimulateGps(false)
        mLocationClient?.setLocOption(option)
    }

    fun addOnGetLocationListener(listener: OnGetLocationListener?) {
        // Null listeners and ones already present by equals are ignored, so each listener is held
        // at most once.
        listener ?: return
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    /**
     * Unlike the adCode field, this stays null until a successful result has set address.
     */
    fun getAdCode(): String? {
        return address?.adcode
    }

    fun locate(): LocationHelper {
        try {
            // Any failure while creating, registering or starting is printed and swallowed, and
            // this is returned either way so callers can still chain.
            mLocationClient = LocationClient(App.instance)
            mLocationClient?.registerLocationListener(myListener)
            //注册监听函数
            initOpt()
            mLocationClient?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return this
    }

    fun removeOnGetLocationListener() {
        try {
            listeners.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeOnLocationListener(onGetLocationListener: OnGetLocationListener?) {
        listeners.remove(onGetLocationListener)
    }

    fun stopLocation() {
        if (mLocationClient != null) {
            mLocationClient?.stop()
            mLocationClient = null
        }
    }

    class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val latitude = location.latitude //获取纬度信息
            val longitude = location.longitude //获取经度信息
            val errCode = location.locType

            // A latitude of Double.MIN_VALUE marks a failed result. lat, lon and adCode then keep
            // their previous values, which start as 0.0, 0.0 and the field's initial value.
            if (latitude == Double.MIN_VALUE) {
                isLoadError = true
                TLogger.log("定位失败, 错误码:$errCode")
            } else {
                lat = latitude
                lon = longitude
                address = location.address
                address?.adcode?.let {
                    adCode = it
                }
                isLoadError = false
                stopLocation()
            }
            // Walking from the end lets a callback be removed mid-loop without skipping the next
            // one. isError does not follow isLoadError: a failure with a code other than 62 after
            // an earlier good fix reports isError false, along with the old coordinates.
            for (i in listeners.lastIndex downTo 0) {
                val listener = listeners[i]
                // error code 62 or a zero position is reported as an error
                if (listener.onGetLocation(
                        lat,
                        lon,
                        adCode,
                        errCode == 62 || (lat == 0.0 && lon == 0.0)
                    )
                ) {
                    listeners.remove(listener)
                }
            }
        }
    }

    interface OnGetLocationListener {
        /**
         *
         * @param lat 纬度
         * @param lon 经度
         * @param isError 是否是错误回调
         * @return false如果需要重复调用,true只调用一次
         */
        fun onGetLocation(lat: Double, lon: Double, adCode: String, isError: Boolean): Boolean
    }

}
