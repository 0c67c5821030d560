/*
 * Shared string keys, channel ids and a count for the notification code; NotificationUtils
 * compares a channel id against RESIDENT_NOTIFICATION_ID to silence that channel.
 */
package com.bradero.zgde.helper.notification

object Data {
    const val NOTIFICATION = "notification"
    const val RESIDENT_NOTIFICATION_ID = "resident_notification_id"
    const val CHANNEL_ID = "hyjz_msg"

    const val UI_STATUS_FOR_BUNDLE = "status_ui_for_bundle"

    const val VIDEO_PERIOD = 3

    object Attrs {
        const val TYPE = "type"
        const val TITLE = "title"
        const val CONTENT = "content"
        const val TIMESTAMP = "timestamp"
    }
}
