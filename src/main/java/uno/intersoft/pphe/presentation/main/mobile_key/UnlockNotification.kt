/*
 * Builds an ongoing, low-importance notification whose title and text come from the unlock
 * notification string resources. On Android O and later it also registers the matching channel
 * before returning the built notification.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import uno.intersoft.pphe.R

/**
 * Open so buildNotification can be overridden.
 */
open class UnlockNotification {

    /**
     * The builder and the channel both use this id; on O and later a notification is only shown if
     * its id names a registered channel.
     */
    val channelId = "1"

    open fun buildNotification(context: Context): Notification {

        // VISIBILITY_SECRET keeps the notification off the lock screen, and setOngoing stops the
        // user from swiping it away.
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_new)
            .setColor(ContextCompat.getColor(context, R.color.color_white))
            .setContentTitle(context.getString(R.string.unlock_notification_title))
            .setContentText(context.getString(R.string.unlock_notification_message))
            .setStyle(NotificationCompat.BigTextStyle())
            .setOngoing(true)
            .setAutoCancel(true)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)

        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; registering a channel whose id already exists again
        // does not create a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, "NotificationChannel", NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        return builder.build()
    }
}
