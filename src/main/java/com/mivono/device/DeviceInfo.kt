/*
 * Gathers device, SIM, cell, network, version and distribution-channel facts into one process-wide
 * singleton that other code reads directly. Setters on versionName, channel, deviceId, realImei,
 * androidId, macAddress and ua copy each new value into Common.headers, so later readers of that
 * map see it without asking this object. Several values are also stored in CoreMMKV under "local…"
 * keys. Callers fill the fields through the public read and get methods. readChannel also builds a
 * WebView through readUa, so it must run on a thread that may create one.
 */
package com.mivono.device

import tracker.ForegroundTracker
import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import android.util.Log
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.mivono.data_core.interceptor.Common
import com.mivono.data_core.share.CoreMMKV
import com.kwai.monitor.payload.TurboHelper
import java.io.File
import java.net.NetworkInterface
import apkchannel.ApkChannel
import channelfallback.ChannelFallback

object DeviceInfo {

    const val CMCC = "cmcc"
    const val CTCC = "ctcc"
    const val CUCC = "cucc"

    // 更新前的渠道
    const val BEFORE_UPDATE_MARKET = "beforeUpdateMarket"

    var appName: String? = null
    /**
     * Kotlin initializers write the backing field and skip the custom setter, so "1.0.0" never
     * reaches Common.headers until something assigns the property. The same holds for the other
     * mirrored fields.
     */
    var versionName: String = "1.0.0"
        set(value) {
            field = value
            Common.headers["appVersion"] = value
        }
    var versionCode: Int = 1

    var channel: String = ""
        set(value) {
            field = value
            Common.headers["channel"] = value
        }
    /**
     * Channel found in the installed package on this run, while channel may stay pinned to the
     * first one ever stored.
     */
    var market_pure: String = ""

    var deviceId: String? = ""
        set(value) {
            field = value
            Common.headers["deviceId"] = value ?: ""
        }
    var imsi: String = ""
    private const val TAG = "DeviceInfo"
    private const val IP_ADDR = "IP_ADDR"
    var realImei: String? = ""
        set(value) {
            field = value
            Common.headers["imei"] = value ?: ""
        }
    var androidId: String = ""
        set(value) {
            field = value
            Common.headers["androidId"] = value
        }
    var ssid: String = ""

    /**
     * A null or empty value replaces the field but leaves the previous "mac" header in place. ua
     * behaves the same way.
     */
    var macAddress: String? = ""
        set(value) {
            if (!value.isNullOrEmpty()) {
                Common.headers["mac"] = value
            }
            field = value
        }

    var ua: String = ""
        set(value) {
            if (value.isNotEmpty() && value.length > 0) {
                Common.headers["ua"] = value
            }
            field = value
        }

    var isGsm: Boolean = false
    var lac: Int = 0
    var cellId: Int = 0
    var isCdma: Boolean = false
    var sid: Int = 0
    var nid: Int = 0
    var bid: Int = 0
    /**
     * These defaults hold until readNetworkState runs. networkType keeps "4G" when NetworkUtils
     * returns null.
     */
    var networkUnavailable: Boolean = true
    var isWifi: Boolean = false
    var networkType = "4G"
    var networkOperatorName = "4G"
    var ip: String? = ""
    var mnc: String? = null
    var mcc: String? = null

    /**
     * Only a non-empty address is assigned and persisted. Otherwise the earlier value stays.
     */
    fun setMacAddress(context: Context) {
        val address = MacAddressUtils.getMacAddress(context.applicationContext)
        if (!address.isNullOrEmpty()) {
            macAddress = address
            CoreMMKV.mmkv.encode("localMacAddress", macAddress)
        }
        Log.d(TAG, "macAddress===$macAddress")
    }

    /**
     * A null result makes the !! in readChannel throw a NullPointerException, which readChannel
     * catches.
     */
    private fun getApkPath(context: Context): String? {
        try {
            val info = context.applicationInfo ?: return null
            return info.sourceDir
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return null
    }


    /**
     * 获取Mac地址
     */
    private fun readMacAddress(): String = run mac@{ try {
        var macAddress = ""
        val macSerial = StringBuffer()
        var nif = NetworkInterface.getByName("eth1")
        if (nif == null) {
            nif = NetworkInterface.getByName("wlan0")
        }
        if (nif == null) {
            return@mac "02:00:00:00:00:02"
        }

        val macBytes = nif.hardwareAddress
        for (b in macBytes) {
            macSerial.append(String.format("%02X:", b))
        }

        if (macSerial.isNotEmpty()) {
            macSerial.deleteCharAt(macSerial.length - 1)
        }
        macAddress = macSerial.toString()
        macAddress
    } catch (e: Exception) {
        ""
    } }

    /**
     * Returns the cached androidId without querying when it is non-empty. On API 29+ it also sets
     * deviceId to the same value and persists it.
     */
    @SuppressLint("HardwareIds")
    private fun queryAndroidId(context: Context): String {
        if (!androidId.isNullOrEmpty()) {
            return androidId
        }
        androidId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        CoreMMKV.mmkv.encode("localAndroidId", androidId)
        if (Build.VERSION.SDK_INT >= 29) {
            deviceId = androidId
            CoreMMKV.mmkv.encode("localDeviceId", deviceId)
        }
        return androidId
    }

    fun getDeviceInfo(context: Context) {
        val applicationContext = context.applicationContext
        try {
            if (androidId.isEmpty()) {
                queryAndroidId(applicationContext)
            }
            // When no telephony service exists, the method returns early and leaves deviceId and
            // every telephony field unchanged.
            val tm = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as
                    TelephonyManager? ?: return
            //查询设备id
            deviceId = if (Build.VERSION.SDK_INT >= 29) {
                androidId
            } else {
                realImei = tm.deviceId
                realImei
            }
            CoreMMKV.mmkv.encode("localDeviceId", deviceId)
            //获取用户IMSI号
            imsi = tm.subscriberId ?: ""
            //运营商名称
            networkOperatorName = tm.networkOperatorName
            //读取基站位置信息
            val cellLocation = tm.cellLocation
            if (cellLocation is GsmCellLocation) {
                isGsm = true
                //获取LAC值
                lac = cellLocation.lac
                //获取Cell值
                cellId = cellLocation.cid

                // The first three IMSI digits become mcc and the next two become mnc, so "310260…"
                // gives "310" and "26". An IMSI shorter than five characters throws, and the catch
                // below absorbs it.
                if (!imsi.isNullOrEmpty()) {
                    //获取MCC、MNC
                    mcc = imsi.substring(0, 3)
                    mnc = imsi.substring(3, 5)
                }
            } else {//若使用的是CDMA
                if (cellLocation is CdmaCellLocation) {
                    isCdma = true
                    //获取CDMA_CID
                    val fCellIdField = cellLocation.javaClass.getDeclaredField("mCid")
                    fCellIdField.isAccessible = true
                    cellId = fCellIdField.getInt(cellLocation)
                    //获取CDMA_LAC
                    val fLacIdField = cellLocation.javaClass.getDeclaredField("mLac")
                    fLacIdField.isAccessible = true
                    lac = fLacIdField.getInt(cellLocation)
                    //获取CDMA_SID
                    sid = cellLocation.systemId
                    nid = cellLocation.networkId
                    bid = cellLocation.baseStationId
                }
            }
            tm.meid
        } catch (e: Exception) {
            e.printStackTrace()
            // After a failure, only a null deviceId is replaced with "" and persisted. A non-null
            // value survives.
            if (deviceId == null) {
                deviceId = ""
                CoreMMKV.mmkv.encode("localDeviceId", deviceId)
            }
        }

    }

    /**
     * Works only below API 29 and with READ_PHONE_STATE granted; every other path returns "".
     */
    fun getImei(context: Context): String {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT < 29) {
                Log.d(TAG, "卡槽数量：${tm.phoneCount}")
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        val method =
                            tm.javaClass.getMethod("getImei", Int::class.java)
                        // If the getImei(int) overload is missing, the no-argument getImei is
                        // tried. A null result fails the String cast, and the outer catch turns
                        // that into "".
                        val imeiIndex0 = method.invoke(tm, Int.MAX_VALUE)
                        return imeiIndex0 as String
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                        val method =
                            tm.javaClass.getMethod("getImei")
                        return method.invoke(tm) as String
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Prefers the in-memory ip. When that is null or empty, it returns the value persisted under
     * IP_ADDR, with "" as the default.
     */
    fun getIpAddress(): String? {
        return if (ip.isNullOrEmpty()) {
            CoreMMKV.mmkv.decodeString(IP_ADDR, "")
        } else ip
    }

    /**
     * Chooses the constant by IMSI prefix: "46001…" gives CUCC. An empty imsi, which is the value
     * before getDeviceInfo runs, and any unmatched prefix both give "".
     */
    val simOperator: String
        get() = if (imsi == null) {
            ""
        } else if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
            CMCC
        } else if (imsi.startsWith("46001")) {
            CUCC
        } else if (imsi.startsWith("46003")) {
            CTCC
        } else {
            ""
        }

    fun getWifiName(context: Context) {
        val contextApplicationContext = context.applicationContext
        // This local shadows the property, which is why the assignment below is qualified with
        // DeviceInfo.
        var ssid = ""
        val wifiManager =
            contextApplicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        if (wifiManager != null) {
            val wifiInfo = wifiManager.connectionInfo
            ssid = wifiInfo?.ssid ?: ""
        }
        DeviceInfo.ssid = ssid
    }

    fun readAndroidId(context: Context) {
        queryAndroidId(context)
    }

    fun readChannel(context: Context) {
        val applicationContext = context.applicationContext
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionCode = packageInfo.versionCode
            // The template turns a null versionName into the text "null".
            versionName = "${packageInfo.versionName}"

            val beforeUpdateMarket =
                CoreMMKV.mmkv.decodeString(BEFORE_UPDATE_MARKET, "") ?: ""
            var pChannel: String? = ForegroundTracker.getChannel(applicationContext)
            try {
                // Each source is tried in turn, and a later one runs only when every earlier one
                // gave null or empty: ForegroundTracker, then ApkChannel V2 and V1 on the APK
                // file, then TurboHelper, then ChannelFallback, then a fixed literal. Only
                // NullPointerException is caught here. Other exceptions from ApkChannel leave
                // readChannel, because the outer catch takes only NameNotFoundException.
                if (pChannel == null || pChannel.isEmpty()) {
                    val file = File(getApkPath(context)!!)
                    pChannel = ApkChannel.readChannelV2(file)
                    if (pChannel == null) {
                        pChannel = ApkChannel.readChannelV1(file)
                    }
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            if (pChannel == null || pChannel.isEmpty()) {
                pChannel = TurboHelper.getChannel(applicationContext)
            }
            if (pChannel == null || pChannel.isEmpty()) {
                pChannel = ChannelFallback.getChannel(applicationContext)
            }
            if (pChannel == null || pChannel.isEmpty()) {
                pChannel = "ALIYUN_MAN_CHANNEL"
            }

            // The first run stores the resolved channel under BEFORE_UPDATE_MARKET, and later runs
            // keep it. For example, if the app was installed from "a" and updated with a "b"
            // build, channel stays "a" and market_pure becomes "b".
            if (beforeUpdateMarket.isEmpty()) {
                channel = pChannel
                market_pure = pChannel
                CoreMMKV.mmkv.encode(BEFORE_UPDATE_MARKET, channel)

            } else {
                channel = beforeUpdateMarket
                market_pure = pChannel
            }
        } catch (nnfex: PackageManager.NameNotFoundException) {
            nnfex.printStackTrace()
        }
        // Runs outside the try, so ua is read even when the package lookup fails.
        ua = readUa(context)

    }

    fun readNetworkState(context: Context) {
        // NetworkUtils is initialised with the application context before the three queries that
        // follow.
        NetworkUtils.init(context.applicationContext)
        networkUnavailable = NetworkUtils.isUnavailable()
        networkType = NetworkUtils.getNetworkClass(context.applicationContext) ?: networkType
        isWifi = NetworkUtils.isWifi()
        // When neither interface exists, readMacAddress returns a non-empty literal, so that
        // literal is stored and persisted as well.
        val tempMac = readMacAddress()
        if (tempMac.isNotEmpty()) {
            macAddress = tempMac
            CoreMMKV.mmkv.encode("localMacAddress", macAddress)
        }
    }

    fun readUa(context: Context): String {
        // From API 28, WebView data directories cannot be shared between processes. Any process
        // whose name differs from the package name therefore gets its own suffix, which must be
        // set before that process creates its first WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String? = Application.getProcessName()
            val packageName: String? = context.packageName
            if (packageName != processName) WebView.setDataDirectorySuffix(
                processName
            )
        }
        // A WebView is built only to read its default user-agent string.
        val ua = WebView(context).settings.userAgentString
        return ua
    }

}
