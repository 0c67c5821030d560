/*
 * Works out the height in pixels of the notch at the top of an activity's screen, or null when
 * none is found. From API 28 it reads the display cutout from the window insets. Below that it
 * picks a check by the uppercased manufacturer string, and most of those checks only detect a
 * notch and then report the status bar height. getAlienNotchHeightWithStatusBar falls back to the
 * status bar height, so it always returns a number.
 */
package com.mivono.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import com.mivono.extension.view.dp2px
import java.util.Locale

internal object AlienScreeUtils {
    private const val TAG = "AlienScreeUtils"
    fun alienScreenNotchHeight(activity: Activity): Int? {
        //9.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above this return is final even when it is null, so the manufacturer
            // checks below never run there; the insets are null while the decor view is not
            // attached.
            return activity.window.decorView.rootWindowInsets?.run {
                this.displayCutout?.let { cutout ->
                    cutout.boundingRects.takeIf {
                        // A cutout with no bounding rects counts as no notch and gives null
                        // instead of its top safe inset.
                        it.isNotEmpty()
                    }?.run {
                        cutout.safeInsetTop
                    }
                }
            }
        }
        return when (Build.MANUFACTURER.uppercase(Locale.ROOT)) {
            "OPPO" -> oppoNotchHeight(activity)
            "VIVO" -> vivoNotchHeight(activity)
            "HUAWEI", "HONOR" -> huaweiNotchHeight(activity)
            "XIAOMI", "REDMI" -> miuiAlientNotchHeight(activity)
            else -> null
        }
    }

    fun getAlienNotchHeightWithStatusBar(activity: Activity): Int {
        return alienScreenNotchHeight(activity) ?: getStatusHeight(activity)
    }

    fun getStatusHeight(context: Context): Int {
        var result = 0
        //获取status_bar_height资源的ID
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform resource is absent, which selects the fallback
        // of 24 passed through dp2px.
        result = if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            24.dp2px().toInt()
        }
        return result
    }

    fun huaweiNotchHeight(activity: Activity): Int? {
        try {
            val cl = activity.classLoader
            // The class is loaded by name through reflection; if it is missing, the
            // ClassNotFoundException branch logs and the method returns null.
            val HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
            val ret = get.invoke(HwNotchSizeUtil)
            // A null result reads as FALSE; any other value counts only if its string equals true
            // in any letter case, e.g. "True".
            val hasNotchInScreen = (ret?.toString()?.uppercase(Locale.getDefault()) ?: "FALSE") == "TRUE"
            if (hasNotchInScreen) {
                val get1 = HwNotchSizeUtil.getMethod("getNotchSize")
                val res = get1.invoke(HwNotchSizeUtil) as IntArray
                // Only the first element of the array is returned; an empty array throws and falls
                // into the generic catch, giving null.
                return res[0]
            } else {
                return null
            }
        } catch (e: ClassNotFoundException) {
            Log.d(TAG, "error getNotchSize ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            Log.d(TAG, "error getNotchSize NoSuchMethodException")
        } catch (e: Exception) {
            Log.d(TAG, "error getNotchSize Exception:" + e.message)
        }
        return null
    }

    @SuppressLint("PrivateApi")
    fun miuiAlientNotchHeight(activity: Activity): Int? {

        try {
            val cl = activity.classLoader
            val SystemProperties = cl.loadClass("android.os.SystemProperties")
            val get = SystemProperties.getMethod("get", String::class.java)
            val invoke = get.invoke(SystemProperties, "ro.miui.notch")
            // This is a substring test, so property values "1" and "10" both count; the height
            // reported is the status bar height, not a measured notch.
            if (invoke != null && invoke.toString().contains("1")) {
                return getStatusHeight(activity)
            }
        } catch (e: ClassNotFoundException) {
            Log.d(TAG, "error hasNotchInScreen_Xiaomi ClassNotFoundException")
        } catch (e: NoSuchMethodException) {
            Log.d(TAG, "error hasNotchInScreen_Xiaomi NoSuchMethodException")
        } catch (e: Exception) {
            Log.d(TAG, "error hasNotchInScreen_Xiaomi Exception:" + e.message)
        }
        return null
    }

    fun oppoNotchHeight(activity: Activity): Int? {
        // Only the presence of this system feature is checked, and the status bar height stands in
        // for its size.
        if (activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
            return getStatusHeight(activity)
        } else {
            return null
        }
    }

    fun vivoNotchHeight(activity: Activity): Int? {
        val classLoader = activity.classLoader
        var FtFeature: Class<*>? = null
        try {
            FtFeature = classLoader.loadClass("android.util.FtFeature")
            val method = FtFeature.getMethod("isFeatureSUpport", Int::class.javaPrimitiveType)
            // A null reflective result becomes the string false, so parseBoolean yields false and
            // the method returns null.
            val invoke = (method.invoke(FtFeature, 0x00000020) ?: "false")
            val hasNotch = java.lang.Boolean.parseBoolean(invoke.toString())
            if (hasNotch) {
                return getStatusHeight(activity)
            } else {
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
