/*
 * Gathers app-wide helpers: memory figures, the agreement flag kept in CoreMMKV, joining a chat
 * group by key, numeric version comparison and opening the online service page in WebActivity.
 * GlobalInstance.shouldUncheckAgreement reads the agreement flag, and the service page takes
 * GlobalInstance.userId plus every Common.headers entry through UrlHelper.applyDefaultParams.
 */
package com.bradero.zgde.helper

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.navigateTo
import com.mivono.utils.ThreadUtils
import com.bradero.zgde.common.component.WebActivity
import com.bradero.zgde.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

object Helper {

    const val MB = 1024 * 1024

    const val keyServicePriority = "keyServicePriority"

    fun getMemoryInfo(context: Context): String {
        // Without an ActivityManager, the labels come back with no figures.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return "总内存：\n已使用内存\n可用内存:"
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Integer division by MB rounds down, so 3,500,000,000 bytes of total memory gives 3337
        // MB.
        val total = memoryInfo.totalMem / MB
        val available = memoryInfo.availMem / MB
        // Used memory is total minus available, not a value read directly.
        val used = (memoryInfo.totalMem - memoryInfo.availMem) / MB
        return "总内存:$total" + "MB\n" +
                "已使用内存:$used" + "MB\n" +
                "可用内存:" + available + "MB"
    }

    /**
     * The flag is false until agree stores true.
     */
    fun isAgreeInstall(): Boolean = CoreMMKV.mmkv.decodeBool("keyAgree", false)

    fun agree() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }

    private fun priority(): Int {
        return CoreMMKV.mmkv.decodeInt(keyServicePriority, 0)
    }

    private fun setPriority(priority: Int) {
        CoreMMKV.mmkv.encode(keyServicePriority, priority)
    }

    fun servicePriorityPlus() {
    }

    private fun getProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    fun joinQQGroup(context: Context, key: String): Boolean {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        // startActivity throws when no installed app handles the uri; that case shows a toast and
        // returns false.
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Toast.makeText(context, "未安装手Q或安装的版本不支持", Toast.LENGTH_SHORT).show()
            false
        }
    }


    /**
     * Compares the dot-separated numeric parts from left to right, with missing parts counting as
     * 0. For example, "1.2" against "1.2.0" gives 0, and "1.10" against "1.9" gives 1, since 10 is
     * greater than 9.
     */
    fun compareVersion(version1: String, version2: String): Int {
        val vals = version1.split(".").toTypedArray()
        val vals2 = version2.split(".").toTypedArray()
        val n = Math.max(vals.size, vals2.size)
        try {
            for (i in 0 until n) {
                var diff =
                    (if (vals.size > i) Integer.parseInt(vals[i]) else 0) - if (vals2.size > i) Integer.parseInt(
                        vals2[i]
                    ) else 0
                if (diff > 0) {
                    return 1
                } else if (diff < 0) {
                    return -1
                }
            }
        } catch (e: NumberFormatException) {
            // A non-numeric part such as "1.a" is reported to CrashReport, and the call returns
            // -1, as if version1 were lower.
            e.printStackTrace()
            CrashReport.postCatchedException(e, ThreadUtils.buglyThread)
            return -1
        }
        return 0
    }

    const val SERVICE_ID = "YOUR_SERVICE_ID"

    fun startChat(app: NoBindActivity) {
        // The address carries the current GlobalInstance.userId, which is "" before an access key
        // sets it and after logout, and a fixed app version string.
        val s = "https://chat.example/chat.html" + "?staffid=YOUR_STAFF_ID&groupid=" + SERVICE_ID + "&product=" +
                "zgde" + "&productName=抓个大鹅" +
                "&userId=" + GlobalInstance.userId + "&appVersion=" + "1.1.3"
        val bundle = Bundle()
        bundle.putString("title", "在线客服")
        bundle.putString("linkUrl", UrlHelper.applyDefaultParams(s))
        app.navigateTo(WebActivity::class.java, bundle)
    }

}
