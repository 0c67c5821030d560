/*
 * Keeps a static reference to the main AppActivity between onCreate and onDestroy, and a separate
 * optional weak reference to the current activity.
 */
package com.unity3d.player

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import java.lang.ref.WeakReference

object AppActivityObserver : LifecycleObserver {
    @SuppressLint("StaticFieldLeak")
    var cocosActivity: AppActivity? = null
    var currentActivity: WeakReference<Activity>? = null

    fun onCreate(activity: AppActivity) {
        cocosActivity = activity
    }

    fun onDestroy() {
        cocosActivity = null
    }
}
