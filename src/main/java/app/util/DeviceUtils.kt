package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.app.NotificationManagerCompat
import com.mivono.base.ui.BaseApplication
import java.io.IOException

/**
 * Device services the app asks about: whether notifications are allowed and the vibrator.
 */
class DeviceUtils private constructor() {

    companion object {
        val instance: DeviceUtils by lazy { DeviceUtils() }

        @JvmStatic
        fun notificationsEnabled(): Boolean =
            NotificationManagerCompat.from(BaseApplication.instance).areNotificationsEnabled()

        /**
         * A picture from the app's assets; null when it is missing or not an image.
         */
        @JvmStatic
        fun loadBitmap(assetName: String): Bitmap? =
            try {
                BaseApplication.instance.assets.open(assetName).use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                null
            }

        /** WeChat is installed. */
        @JvmStatic
        fun canShareToWechat(): Boolean = isInstalled("com.tencent.mm")

        /** QQ is installed. */
        @JvmStatic
        fun canOpenQq(): Boolean = isInstalled("com.tencent.mobileqq")

        private fun isInstalled(packageName: String): Boolean =
            try {
                BaseApplication.instance.packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
    }

    fun getVibrator(context: Context): Vibrator? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)?.defaultVibrator
        else
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
}
