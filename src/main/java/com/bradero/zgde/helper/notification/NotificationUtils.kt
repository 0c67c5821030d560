/*
 * Wraps building and posting one notification on one channel. The companion init sets the manager,
 * context, id and channel. One of the build overloads then creates the channel and a
 * NotificationCompat builder, and send posts the result under the stored id. Posting again with
 * the same id replaces the shown notification, and send does nothing if no build call has run.
 */
package com.bradero.zgde.helper.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bradero.zgde.R

@Suppress("unused")
class NotificationUtils {
    private var notificationManager: NotificationManager? = null
    private var builder: NotificationCompat.Builder? = null
    private var notification: Notification? = null
    private var id = 0
    private var context: Context? = null
    private var channelId: String? = null

    object IDS {
        const val LOCAL_NOTIFICATION = 10001
        const val SERVER_NOTIFICATION = 20001
    }

    fun build(title: String, content: String, intent: PendingIntent): NotificationUtils {
        initChannel(channelId)
        builder = NotificationCompat.Builder(context!!, channelId!!)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context!!.applicationContext.resources,
                    R.mipmap.ic_launcher
                )
            )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(intent)
        return this
    }

    /**
     * Callers must pass at least two views. Index 0 becomes the collapsed content and index 1 the
     * expanded one, and a null entry just leaves that view unset.
     */
    fun build(intent: PendingIntent?, vararg view: RemoteViews?): NotificationUtils {
        initChannel(channelId)
        builder =
            NotificationCompat.Builder(context!!, channelId!!)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(intent)
        view[1]?.let {
            builder?.setCustomBigContentView(it)
        }
        view[0]?.let {
            builder?.setCustomContentView(it)
        }
        return this
    }

    /**
     * The builder is created only on the first call, so later calls change only the progress and
     * ignore title, content and intent; e.g. progress 40 fills 40 of a maximum of 100.
     */
    fun build(
        title: String?,
        content: String?,
        intent: PendingIntent?,
        progress: Int,
    ): NotificationUtils {
        if (builder == null) {
            build(title!!, content!!, intent!!)
        }
        builder?.setProgress(100, progress, false)
        return this
    }

    /**
     * Enters the foreground state only when the stored context is a Service; with any other
     * context it does nothing.
     */
    private fun sendForegroud(notification: Notification) {
        if (context is Service)
            (context as Service).startForeground(id, notification)
    }

    private fun sendNotification(notification: Notification) {
        notificationManager?.notify(id, notification)
    }

    @SuppressLint("NewApi")
    fun initChannel(c: String?) {
        // Recreating a channel with an existing id does not reset the user's settings for that
        // channel; its description is set to the channel id itself.
        val notificationChannel =
            NotificationChannel(c, "消息通知", NotificationManager.IMPORTANCE_DEFAULT)
        // The resident channel gets no lights, no vibration and no sound.
        if (c == Data.RESIDENT_NOTIFICATION_ID) {
            notificationChannel.enableLights(false)
            notificationChannel.enableVibration(false)
            notificationChannel.setSound(null, null)
        }
        notificationChannel.description = c
        notificationManager?.createNotificationChannel(notificationChannel)
    }

    fun send(foreground: Boolean) {
        // Returns silently when no builder or manager exists yet.
        if (builder == null || notificationManager == null) return

        if (foreground) {
            notification = builder!!.build()
            if (notification == null) return
            notification?.apply {
                // The foreground-service, no-clear and ongoing flags keep the user from swiping
                // the notification away; it is still posted with notify, not startForeground.
                flags = flags or Notification.FLAG_FOREGROUND_SERVICE or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
            }
            notificationManager?.notify(id, notification)
        } else {
            sendNotification(builder!!.build())
        }
    }

    fun setContentText(content: String): NotificationUtils {
        builder?.setContentText(content)
        return this
    }

    companion object {

        /**
         * Uses the application context to get the manager. A null channel is accepted here, but
         * the build overloads then throw through channelId!!.
         */
        fun init(context: Context, channel: String?, id: Int): NotificationUtils {
            val notificationUtils = NotificationUtils()
            notificationUtils.notificationManager = context
                .applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationUtils.id = id
            notificationUtils.context = context
            notificationUtils.channelId = channel
            return notificationUtils
        }

        /**
         * Always throws, so callers must use the overload that takes a channel.
         */
        fun init(context: Context, id: Int): NotificationUtils {
            throw IllegalArgumentException("please invoke the init() with channel parm")
        }

        fun isOpenNotification(context: Context): Boolean {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            return notificationManagerCompat.areNotificationsEnabled()
        }

        fun openNotification(context: Context) {
            // Opens the app's notification settings only when notifications are currently
            // disabled.
            if (!isOpenNotification(context)) {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                context.startActivity(intent)
            }
        }
    }
}
