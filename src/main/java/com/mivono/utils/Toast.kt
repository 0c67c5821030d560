/*
 * Shows custom centred toasts built from the base__toast TextView layout, with an optional
 * drawable above the text. Text and icon calls go through the private showToast, which inflates
 * the view and hands it to the public showToast. showOnce and showOnceLong share lastText and
 * lastTime to drop repeats.
 */
package com.mivono.utils

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast as AndroidToast
import com.mivono.base.R
import com.mivono.base.ui.BaseApplication

object Toast {

    private const val LONG_TIME = 3500
    private const val SHORT_TIME = 2000

    private var lastText: Any? = null

    private var lastTime: Long = 0

    @SuppressLint("InflateParams")
    private fun showToast(obj: Any?, imageResId: Int, duration: Int) {
        // A negative icon id ends the call with no toast, while 0 means no icon, since
        // setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable.
        if (obj == null || imageResId < 0) {
            return
        }
        val view =
                LayoutInflater.from(BaseApplication.instance).inflate(R.layout.base__toast, null) as TextView
        // An Int is taken as a string resource id; anything else is shown through toString().
        if (obj is Int) {
            view.setText(obj)
        } else {
            view.text = obj.toString()
        }
        view.setCompoundDrawablesWithIntrinsicBounds(0, imageResId, 0, 0)
        showToast(view, duration)
    }


    fun show(text: Any?, debug: Boolean = false) {
        // Passing debug = true suppresses the toast entirely.
        if (!debug) {
            showToast(text, 0, AndroidToast.LENGTH_SHORT)
        }
    }

    fun showLong(text: Any?) {
        showToast(text, 0, AndroidToast.LENGTH_LONG)
    }

    fun show(text: Any?, imageResId: Int) {
        showToast(text, imageResId, AndroidToast.LENGTH_SHORT)
    }

    fun showLong(text: Any?, imageResId: Int) {
        showToast(text, imageResId, AndroidToast.LENGTH_LONG)
    }

    fun show(view: View) {
        showToast(view, AndroidToast.LENGTH_SHORT)
    }

    fun showLong(view: View) {
        showToast(view, AndroidToast.LENGTH_LONG)
    }

    fun showToast(view: View, duration: Int) {
        try {
            val toast = AndroidToast(BaseApplication.instance)
            toast.view = view
            toast.duration = duration
            toast.setGravity(Gravity.CENTER, 0, 0)
            SafelyHandlerWrapper.hookToast(toast)
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showOnce(text: Any?) {
        // Equal non-null text within SHORT_TIME of the last shown one is skipped: shown at 0 ms,
        // skipped at 1500 ms, shown again at 2500 ms. A skipped call leaves lastTime unchanged.
        if (text != null && text == lastText && (System.currentTimeMillis() - lastTime) < SHORT_TIME)
            return
        showToast(text, 0, AndroidToast.LENGTH_SHORT)
        lastTime = System.currentTimeMillis()
        lastText = text
    }

    fun showOnceLong(text: Any?) {
        if (text != null && text == lastText && (System.currentTimeMillis() - lastTime) < LONG_TIME)
            return
        showToast(text, 0, AndroidToast.LENGTH_LONG)
        lastTime = System.currentTimeMillis()
        lastText = text
    }
}
