/*
 * Classifies the device's current network connection. getNetworkClass queries ConnectivityManager
 * on every call and maps the active network to "wifi", "2g", "3g", "4g" or the empty UNKNOWN. All
 * other predicates read the NetworkInfo snapshot that init stores in `info`, so init must run
 * first and again whenever the connection changes. Before init they return false, null or UNKNOWN.
 */
package com.mivono.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import android.text.TextUtils

object NetworkUtils {
    const val _2G = "2g"
    const val _3G = "3g"
    const val _4G = "4g"
    /**
     * UNKNOWN is the empty string, so callers can test results with isEmpty.
     */
    const val UNKNOWN = ""
    const val WIFI = "wifi"
    private var info: NetworkInfo? = null

    private fun Network() {}

    fun getNetworkClass(context: Context): String? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        var networkType = ""
        if (cm == null) {
            return UNKNOWN
        }
        val networkInfo = cm.activeNetworkInfo ?: return UNKNOWN
        try {
            if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                return WIFI
            } else {
                // If extraInfo is null, the lowercase call throws and the catch returns UNKNOWN;
                // an empty value is caught by the check below.
                val networkOperator = networkInfo.extraInfo
                val proxyStr = networkOperator.lowercase()
                val subType = networkInfo.subtype
                if (TextUtils.isEmpty(proxyStr)) {
                    return UNKNOWN
                }
                // Subtypes not listed leave networkType as "", the same as UNKNOWN. For example,
                // NETWORK_TYPE_HSPAP gives "3g" and NETWORK_TYPE_EDGE gives "2g".
                when (subType) {
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> networkType =
                        _2G

                    TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> networkType =
                        _3G

                    TelephonyManager.NETWORK_TYPE_LTE -> networkType = _4G
                }
                return networkType
            }
        } catch (e: Exception) {
            return UNKNOWN
        }
    }

    fun info(): NetworkInfo? {
        return info
    }

    fun init(context: Context) {
        info =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    }

    fun isBluetooth(): Boolean {
        // isConnected runs first, so `info` is non-null when the `!!` is reached.
        return isConnected() && info!!.type == 7
    }

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        return null != info && info!!.isConnected
    }

    fun isConnecting(): Boolean {
        // True only while a connection is being set up, not once it is established.
        return null != info && info!!.isConnectedOrConnecting && !info!!.isConnected
    }

    /**
     * Wi-Fi always counts as fast; a mobile link counts only for the listed 3G and LTE subtypes.
     * GPRS, EDGE, CDMA and any unlisted subtype fall through to false.
     */
    fun isFast(): Boolean {
        if (isWifi()) return true

        if (isMobile()) {
            when (info!!.subtype) {
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> return false
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_LTE -> return true
            }
        }
        return false
    }

    fun isMobile(): Boolean {
        return isConnected() && info!!.type == ConnectivityManager.TYPE_MOBILE
    }

    fun isUnavailable(): Boolean {
        // A missing snapshot reports false here, while typeToString treats it as UNKNOWN.
        return null != info && !info!!.isAvailable
    }


    fun isWifi(): Boolean {
        return isConnected() && info!!.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Joins the type and subtype names, e.g. "MOBILE" and "LTE" give "MOBILE-LTE"; a null or empty
     * subtype name returns the type name alone.
     */
    fun typeToString(): String? {
        if (null == info || isUnavailable()) {
            return UNKNOWN
        }
        val type: String = info!!.typeName
        val subtype: String = info!!.subtypeName ?: return type
        return if (subtype.isNotEmpty()) {
            type + '-' + subtype
        } else type
    }
}
