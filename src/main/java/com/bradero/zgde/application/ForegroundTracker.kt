package com.bradero.zgde.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Counts started activities: the first start after none tells the listener the app came to the
 * foreground, the last stop that it went to the background. The activity last started is kept in
 * [topActivity].
 */
class ForegroundTracker(private val listener: ForegroundListener) : Application.ActivityLifecycleCallbacks {

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }

    private var started = 0
    private var changingConfiguration = false

    override fun onActivityStarted(activity: Activity) {
        topActivity = WeakReference(activity)
        if (started++ == 0 && !changingConfiguration) listener.onForeground()
        changingConfiguration = false
    }

    override fun onActivityStopped(activity: Activity) {
        // A configuration change restarts the activity at once; it is not a trip to the background.
        changingConfiguration = activity.isChangingConfigurations
        if (started > 0 && --started == 0 && !changingConfiguration) listener.onBackground()
    }

    override fun onActivityResumed(activity: Activity) {
        topActivity = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        var topActivity: WeakReference<Activity>? = null
            private set
    }
}
