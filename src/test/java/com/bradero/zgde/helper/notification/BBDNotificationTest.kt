/*
 * Starts the home activity with Robolectric and reads back the notification posted under
 * NotificationUtils.IDS.LOCAL_NOTIFICATION from the shadow NotificationManager. The test checks
 * its channel and flags, then inflates the small and big RemoteViews into a throwaway FrameLayout
 * to read their TextViews. Finally it opens the content PendingIntent through its shadow to find
 * the activity a tap starts. The notification must already exist once setup() returns, because
 * nothing else in the test posts it.
 */
package com.bradero.zgde.helper.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.bradero.zgde.R
import com.unity3d.player.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The resident notification the home screen posts: its small and big views with their texts, on
 * the silent resident channel, kept in the shade, reopening the home when tapped.
 */
@RunWith(RobolectricTestRunner::class)
class BBDNotificationTest {

    @Test
    fun homePostsTheResidentNotification() {
        Robolectric.buildActivity(AppActivity::class.java).setup()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val n = shadowOf(manager).getNotification(NotificationUtils.IDS.LOCAL_NOTIFICATION)
        assertNotNull(n)
        assertEquals(Data.RESIDENT_NOTIFICATION_ID, n.channelId)
        assertTrue(n.flags and Notification.FLAG_NO_CLEAR != 0)
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // Fetching the channel by the same id also requires that the channel was created; a null
        // channel would fail here with an exception.
        assertFalse(manager.getNotificationChannel(Data.RESIDENT_NOTIFICATION_ID).shouldVibrate())

        // RemoteViews.apply inflates the layout against a parent; the new FrameLayout only
        // supplies layout params and is not attached anywhere.
        val small = n.contentView.apply(context, FrameLayout(context))
        assertEquals(context.getString(R.string.app_name), small.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(context.getString(R.string.bridge_notification_small), small.findViewById<TextView>(R.id.tv_content).text.toString())
        val big = n.bigContentView.apply(context, FrameLayout(context))
        assertEquals(context.getString(R.string.bridge_notification_big), big.findViewById<TextView>(R.id.tv_content).text.toString())

        // savedIntent is the Intent wrapped by the PendingIntent as Robolectric records it; its
        // component must name the home activity.
        assertEquals(AppActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }
}
