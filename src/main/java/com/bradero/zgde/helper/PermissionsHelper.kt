/*
 * Gates device-identifier reading and third-party startup on the privacy agreement, and asks for
 * runtime permissions through a throwaway fragment. initWithAgreePrivacy reads the identifiers at
 * most once per process and flips both flags. applyPermissions picks the first matching
 * PermissionConf and drops what is already granted. It then either calls back at once or adds a
 * PermissionAsker, which requests the rest, calls back when the result arrives and removes itself.
 */
package com.bradero.zgde.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bradero.zgde.entity.PermissionConf
import com.bradero.zgde.global.GlobalInstance
import com.mivono.device.DeviceInfo

/**
 * Device identifiers are read, and third-party SDKs may start, only after the user agreed to the
 * privacy policy. Runtime permissions are asked as the config's permission set for this channel
 * and version says.
 */
object PermissionsHelper {

    /** The device identifiers have been read (after the agreement). */
    var isReadDeviceInfo = false
        private set

    /** Third-party SDKs may start. */
    var thirdInited = false
        private set

    /**
     * After the agreement: reads the device identifiers into DeviceInfo (and so into the request
     * headers) and lets third parties start; [callback] gets the device id read.
     */
    fun initWithAgreePrivacy(activity: Activity, callback: ((String?) -> Unit)? = null) {
        // The guard makes repeat calls skip the reads; nothing here ever sets the flag back to
        // false.
        if (!isReadDeviceInfo) {
            DeviceInfo.getDeviceInfo(activity)
            DeviceInfo.setMacAddress(activity)
            isReadDeviceInfo = true
        }
        thirdInited = true
        // Runs even on repeat calls, with whatever DeviceInfo.deviceId holds at that moment.
        callback?.invoke(DeviceInfo.deviceId)
    }

    /**
     * Asks the permissions the config wants for this channel and version; [granted] runs when the
     * user has answered (or nothing needs asking).
     */
    fun applyPermissions(activity: FragmentActivity, granted: () -> Unit) {
        val conf = permissionConf()
        val wanted = ArrayList<String>()
        // A null conf leaves wanted empty, so granted runs at once without asking.
        if (conf != null) {
            if (conf.location.apply) wanted.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            if (conf.storage.apply) wanted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (conf.phone.apply) wanted.add(Manifest.permission.READ_PHONE_STATE)
        }
        val missing = wanted.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // When the activity's state is already saved, nothing is asked and granted runs now
        // instead of a fragment being added.
        if (missing.isEmpty() || activity.supportFragmentManager.isStateSaved) {
            granted()
            return
        }
        val asker = PermissionAsker()
        // The list goes into arguments for onCreate to read; onAnswered is a plain field kept only
        // on this instance.
        asker.arguments = Bundle().apply { putStringArray(PermissionAsker.KEY, missing.toTypedArray()) }
        asker.onAnswered = granted
        activity.supportFragmentManager.beginTransaction().add(asker, PermissionAsker.KEY).commitAllowingStateLoss()
    }

    /** The config's permission set whose channel is this device's (or "all") and version this app's. */
    private fun permissionConf(): PermissionConf? =
        GlobalInstance.commonConfig?.permissions?.firstOrNull {
            (it.channel == DeviceInfo.channel || it.channel == "all") &&
                    (it.version.isEmpty() || Helper.compareVersion("1.1.3", it.version) != -1)
        }

    /** A view-less fragment that asks the permissions and reports the answer. */
    class PermissionAsker : Fragment() {
        var onAnswered: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = arguments?.getStringArray(KEY) ?: emptyArray()
            @Suppress("DEPRECATION")
            requestPermissions(permissions, CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // Results for any other request code are ignored, and the fragment stays attached.
            if (requestCode != CODE) return
            // grantResults are not read, so the callback runs whether or not anything was granted.
            // Clearing it afterwards limits it to one call.
            onAnswered?.invoke()
            onAnswered = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            const val KEY = "permissionAsker"
            /**
             * This value only needs to match between requestPermissions and the result check
             * above.
             */
            const val CODE = 4107
        }
    }
}
