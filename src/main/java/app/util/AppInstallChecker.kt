package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Looks for installed apps.
 */
object AppInstallChecker {
    private const val WECHAT = "com.tencent.mm"

    /** WeChat's version code on this phone, 0 when it isn't installed. */
    fun detectWechatVersion(context: Context): Int = try {
        val info = context.packageManager.getPackageInfo(WECHAT, 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}
