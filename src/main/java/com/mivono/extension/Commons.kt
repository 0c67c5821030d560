/*
 * Shortcut helpers for activities, fragments and strings: the toast calls forward to Toast.show,
 * and navigateTo starts another NoBindActivity with an optional Bundle.
 */
package com.mivono.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.mivono.base.ui.NoBindActivity
import com.mivono.utils.Toast

fun Activity.toastShort(@StringRes id: Int) = Toast.show(getString(id))

fun Activity.toastShort(message: CharSequence) = Toast.show(message)

fun Fragment.toastShort(@StringRes id: Int) = Toast.show(getString(id))

fun Fragment.toastShort(message: String) = Toast.show(message)

fun NoBindActivity.navigateTo(to: Class<out NoBindActivity>, params: Bundle? = null) {
    try {
        val intent = Intent(this, to)
        // The Bundle goes in as one extra under keyOfBundle, so the started screen reads it back
        // with that key; a null Bundle adds no extra.
        if (params != null) {
            intent.putExtra(keyOfBundle, params)
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun String?.show() {
    if (this.isNullOrEmpty()) return
    Toast.show(this)
}
