/*
 * Posts a persistent notification built from two custom layouts that opens the main activity when
 * tapped. init must run first. It stores the context and id, creates the collapsed and expanded
 * views and the tap intent, then calls show and records a push event when notifications are
 * enabled. show reuses the intent and views held in this object, so reposting with the same id
 * replaces the shown notification.
 */
package com.bradero.zgde.helper.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.mivono.utils.ThreadUtils
import com.bradero.zgde.R
import com.bradero.zgde.helper.hit.HHit
import com.tencent.bugly.crashreport.CrashReport
import com.unity3d.player.AppActivity
import app.util.DeviceUtils

/**
 * The object keeps a Context in a static field for as long as the process lives.
 */
@SuppressLint("StaticFieldLeak")
object BBDNotification {

    private var context: Context? = null

    private var smallView: RemoteViews? = null
    private var bigView: RemoteViews? = null

    private var pendingIntent: PendingIntent? = null

    private var notifyId: Int = 0

    /**
     * Synchronized so concurrent calls do not interleave while replacing the two views. An
     * IndexOutOfBoundsException is printed and sent to crash reporting, and any view already
     * assigned is kept.
     */
    @Synchronized
    private fun updateData() {
        try {
            smallView =
                RemoteViews("com.bradero.zgde", R.layout.__small_notification)
            bigView =
                RemoteViews("com.bradero.zgde", R.layout.__big_notification)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            CrashReport.postCatchedException(e, ThreadUtils.buglyThread)
        }
    }

    fun init(context: Context?, channel: String?, id: Int) {
        if (context == null) return
        this.context = context
        this.notifyId = id
        smallView =
            RemoteViews("com.bradero.zgde", R.layout.__small_notification)
        bigView =
            RemoteViews("com.bradero.zgde", R.layout.__big_notification)

        // A unique action on each call makes this Intent differ under Intent equality, so the
        // PendingIntent is not matched to an older one that shares request code 0.
        val intent = Intent(context, AppActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .setAction(System.currentTimeMillis().toString())
        pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        show(context, channel, id)
        if (DeviceUtils.notificationsEnabled()) {
            HHit.appPush("发出", "常驻通知", "")
        }
    }

    fun show(context: Context?, channel: String?, id: Int) {
        // A null context throws here through the non-null assertion.
        NotificationUtils.init(context!!, channel, id)
            .build(pendingIntent, smallView, bigView)
            .send(true)
    }

}
