/*
 * Replaces a toast's internal handler, reached by reflection, with one on the same looper. The
 * replacement forwards every message to the old handler and swallows BadTokenException.
 */
package com.mivono.utils

import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.WindowManager
import android.widget.Toast

/**
 * On Android 7.1 a toast whose window token is gone throws BadTokenException from its handler;
 * the toast's handler is wrapped so that exception is dropped.
 */
object SafelyHandlerWrapper {

    fun hookToast(toast: Toast) {
        // On every other Android version this returns and leaves the toast untouched.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) return
        try {
            val tnField = Toast::class.java.getDeclaredField("mTN").apply { isAccessible = true }
            val tn = tnField.get(toast)
            val handlerField = tn.javaClass.getDeclaredField("mHandler").apply { isAccessible = true }
            val impl = handlerField.get(tn) as Handler
            // Only messages sent to the handler after this swap pass through the wrapper.
            handlerField.set(tn, object : Handler(impl.looper) {
                override fun dispatchMessage(msg: Message) {
                    try {
                        impl.dispatchMessage(msg)
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            // Any reflection failure is printed and leaves the toast as it was.
            e.printStackTrace()
        }
    }
}
