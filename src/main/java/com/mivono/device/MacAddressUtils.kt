/*
 * Reads the device's hardware (MAC) address through several fallbacks: sysfs address files read
 * with a shell `cat` or a FileReader, Java network-interface enumeration, Wi-Fi connection info,
 * or a `busybox ifconfig` command. getMac chains three of these and takes the first non-empty
 * answer. Small helpers format raw bytes as colon-separated hex, run a command and pick out one
 * line of its output, and read a whole file into a string. The object keeps no state, so each call
 * queries the system afresh.
 */
package com.mivono.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.FileReader
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.io.Reader
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

object MacAddressUtils {
    /**
     * 遍历网络接口，获取第一个可用的硬件地址
     */
    val machineHardwareAddress: String?
        get() {
            // A SocketException here is only printed; interfaces stays null and the getter returns
            // null.
            var interfaces: Enumeration<NetworkInterface>? = null
            try {
                interfaces = NetworkInterface.getNetworkInterfaces()
            } catch (e: SocketException) {
                e.printStackTrace()
            }
            var hardWareAddress: ByteArray? = null
            var ni: NetworkInterface? = null
            var mac: String? = null
            if (interfaces == null) {
                return null
            }
            // Interfaces are visited in enumeration order, and the first one whose address formats
            // to non-null wins. Interfaces with a null or empty hardware address, or that throw,
            // are skipped.
            while (interfaces.hasMoreElements()) {
                ni = interfaces.nextElement()
                try {
                    hardWareAddress = ni!!.hardwareAddress
                    mac = bytesToString(hardWareAddress)
                    if (mac != null) break
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
            }
            return mac
        }

    /**
     * Tries the wlan0/eth0 sysfs read, then interface enumeration, then busybox. When it succeeds,
     * the first source is evaluated twice, once for the test and once for the value, and each run
     * spawns a process. The last fallback is never null, but it may be an error text or empty.
     */
    fun getMac(context: Context): String? {
        Log.e("=====", "7.0以上")
        var macADD: String? = null
        if (!TextUtils.isEmpty(getMacAddress(context))) {
            Log.e("=====", "7.0以上1")
            macADD = getMacAddress(context)
        } else if (!TextUtils.isEmpty(machineHardwareAddress)) {
            Log.e("=====", "7.0以上2")
            macADD = machineHardwareAddress
        } else {
            Log.e("=====", "7.0以上3")
            macADD = localMacAddressFromBusybox
        }
        return macADD
    }

    /**
     * Each byte becomes two uppercase hex digits and a colon, and the trailing colon is then
     * removed, so {0x00, 0x1A, 0xFF} gives "00:1A:FF". Null or empty input returns null so callers
     * can tell that there is no address.
     */
    private fun bytesToString(bytes: ByteArray?): String? {
        if (null == bytes || bytes.isEmpty()) {
            return null
        }
        val buffer = StringBuilder()
        for (i in bytes.indices) {
            buffer.append(String.format("%02X:", bytes[i]))
        }
        if (buffer.length > 0) {
            buffer.deleteCharAt(buffer.length - 1)
        }
        return buffer.toString()
    }

    /**
     * 根据wifi获取本地Mac
     */
    fun getLocalMacAddressFromWifiInfo(context: Context): String? {
        // Returns whatever the current Wi-Fi connection info reports, without the permission check
        // that getMacAddress0 makes.
        val wifi: WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val winfo = wifi.connectionInfo
        return winfo.macAddress
    }

    /**
     * 通过busybox ifconfig获取MAC地址
     */
    val localMacAddressFromBusybox: String
        get() {
            // callCmd yields the first output line containing "HWaddr", or null if the output ends
            // without one.
            var result: String? = callCmd("busybox ifconfig", "HWaddr")
            // 如果返回的result == null，则说明网络不可取
            if (result == null) {
                // A fixed error text is returned instead of null, so the property stays non-null.
                return "网络异常"
            }
            // 对该行数据进行解析
            // 例如：eth0      Link encap:Ethernet  HWaddr 00:11:22:33:44:55
            if (result.isNotEmpty() && result.contains("HWaddr")) {
                // Keeps the text from just after "HWaddr", including the space after it, up to but
                // not including the line's last character.
                result = result.substring(result.indexOf("HWaddr") + 6, result.length - 1)
            }
            return result
        }

    /**
     * 执行一条指令，返回第一条包含filter的输出行
     */
    private fun callCmd(cmd: String, filter: String): String? {
        // The loop returns as soon as a line matches, or null at end of output. So this
        // accumulated text is returned only when an exception interrupts the loop, and it is "" if
        // the command could not start.
        var result = ""
        var line: String?
        try {
            val p = Runtime.getRuntime().exec(cmd)
            val br = BufferedReader(InputStreamReader(p.inputStream))
            while (true) {
                line = br.readLine()
                if (line == null || line.contains(filter)) {
                    return line
                }
                result += line
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Reads the Wi-Fi MAC only when ACCESS_WIFI_STATE is granted. Any exception is logged and ""
     * is returned, as it is when the permission is missing.
     */
    private fun getMacAddress0(context: Context): String {
        if (isAccessWifiStateAuthorized(context)) {
            val wifiMgr: WifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            try {
                val wifiInfo = wifiMgr.connectionInfo
                return wifiInfo.macAddress
            } catch (e: Exception) {
                Log.e("----->NetInfoManager", "getMacAddress0:$e")
            }
            return ""
        } else {
            return ""
        }
    }

    /**
     * Returns the wlan0 address as printed and trimmed, but not uppercased. It falls back to eth0
     * only when that gives "", and returns "" if both fail.
     */
    fun getMacAddress(context: Context): String {
        // 先读取wlan0的地址，读取不到时再读取eth0的地址
        var macAddress = ""
        try {
            val pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
            val `in` = InputStreamReader(pp.inputStream)
            val input = LineNumberReader(`in`)
            var line: String? = ""
            // Only the first line of the `cat` output is used; the trim strips spaces and control
            // characters, including the newline.
            while (line != null) {
                line = input.readLine()
                if (line != null) {
                    macAddress = line.trim { it <= ' ' }
                    break
                }
            }
        } catch (ex: Exception) {
            Log.e("----->NetInfoManager", "getMacAddress:$ex")
        }
        if (macAddress == "") {
            try {
                var localMacAddressFromBusybox = loadFileAsString("/sys/class/net/eth0/address")
                    .uppercase()
                // 17 characters is six hex pairs plus five colons, e.g. "AA:BB:CC:DD:EE:FF", which
                // drops the file's trailing newline. A shorter file makes substring throw, and the
                // catch lets "" be returned.
                localMacAddressFromBusybox = localMacAddressFromBusybox.substring(0, 17)
                return localMacAddressFromBusybox
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("----->NetInfoManager", "getMacAddress:$e")
            }
        }
        return macAddress
    }

    private fun isAccessWifiStateAuthorized(context: Context): Boolean {
        if (PackageManager.PERMISSION_GRANTED == context
                .checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)
        ) Log.e("----->NetInfoManager", "isAccessWifiStateAuthorized:access wifi state is enabled")
        else {
            // ACCESS_WIFI_STATE Permission denied
            return false
        }
        return true
    }

    /**
     * Reads the whole file; an open or read failure propagates to the caller.
     */
    @Throws(Exception::class)
    private fun loadFileAsString(fileName: String): String {
        val reader = FileReader(fileName)
        val text = loadReaderAsString(reader)
        reader.close()
        return text
    }

    @Throws(Exception::class)
    private fun loadReaderAsString(reader: Reader): String {
        val builder = StringBuilder()
        val buffer = CharArray(4096)
        // Appends 4096-character chunks until read returns -1 at end of stream.
        var readLength = reader.read(buffer)
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength)
            readLength = reader.read(buffer)
        }
        return builder.toString()
    }
}
