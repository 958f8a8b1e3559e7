/*
 * The service's collaborators come from Koin, and the service shares state with the rest of the
 * app in three ways. It sets the notification-icon flag in UserPreferences, posts to
 * MainActivity's LiveData, and sends an "updateNotifications" broadcast. A hotel notification is
 * shown only after it has been fetched and inserted into Room, so the bell and the list never
 * point at an entry that is not stored. Every system notification goes through post, which picks
 * its channel and the intent its tap opens.
 */
package uno.intersoft.pphe

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.repository.NotificationRepository
import uno.intersoft.pphe.domain.usecase.PushTokenUseCase
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.main.mobile_key.UnlockNotification

/**
 * Receives the hotel's pushes: a new token goes to the server; a hotel notification (groupid "4")
 * is fetched, stored in Room, shown by the bell and posted; a digital key push (groupid "3") is
 * posted. A tap on a posted notification opens MainActivity with the push's extras.
 */
class PushNotificationService : FirebaseMessagingService() {

    /**
     * by inject() resolves each property on first access, which comes after onCreate has run
     * injectFeature.
     */
    private val userPreferences: UserPreferences by inject()
    private val pushTokenUseCase: PushTokenUseCase by inject()
    private val notificationRepository: NotificationRepository by inject()

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate and before any token or message callback reads the injected
        // properties.
        injectFeature()
    }

    /** Before the first start has made the device id, MainActivity sends the current token later. */
    override fun onNewToken(token: String) {
        if (userPreferences.deviceId == null) return
        // Errors reach the second handler and are only logged, so a failed send is not retried
        // here.
        pushTokenUseCase.sendToken(token).subscribe(
            { Log.i(TAG, "Token sent: ${it.responseCode}") },
            { Log.i(TAG, "Token not sent") }
        )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Any other groupid, or none, does nothing. A "4" push without an id returns at once,
        // before anything is fetched.
        when (message.data["groupid"]) {
            "4" -> fetchAndStoreNotification(message.data["id"] ?: return)
            "3" -> post(0, message.notification?.title, message.notification?.body, bundleOf("groupid" to "3"))
        }
    }

    private fun fetchAndStoreNotification(id: String) {
        // Fetches the notification by id with the company id (empty if none is stored), "1" and
        // the server language. The flatMap then inserts it into Room and passes the fetched
        // notification on, so the steps below run only after both have succeeded.
        notificationRepository.fetchPushNotification(
            id,
            userPreferences.companyId.orEmpty(),
            "1",
            userPreferences.selectedLanguageServerLocale.orEmpty()
        ).flatMap { notification ->
            notificationRepository.insertNotification(
                NotificationForRoomDatabaseEntity(
                    notification.id, notification.date, notification.messageTitle, notification.messageShort,
                    notification.messageLong, notification.imgPath, notification.isRead
                )
            ).toSingleDefault(notification)
        }.subscribe({ notification ->
            userPreferences.isNotificationIconVisible = true
            // postValue works from any thread, so the update reaches MainActivity's observers
            // whichever thread the subscription finishes on.
            MainActivity.isNotificationIconVisible().postValue(true)
            // Lets any registered receiver reload the list now that Room holds the new entry.
            sendBroadcast(Intent("updateNotifications"))
            // The notification's id is both the system notification id and the PendingIntent
            // request code, so each stored notification gets its own entry.
            post(
                notification.id, notification.messageTitle, notification.messageShort,
                bundleOf("groupid" to "4", "id" to notification.id, "notificationSeen" to false)
            )
        }, { Log.i(TAG, "Notification $id not fetched") })
    }

    /** Posts a system notification on the unlock notification's channel; its tap opens MainActivity with [extras]. */
    private fun post(id: Int, title: String?, text: String?, extras: Bundle) {
        // NEW_TASK lets the intent start from a service; CLEAR_TOP brings an existing MainActivity
        // to the top instead of stacking a new one on it.
        val intent = Intent(this, MainActivity::class.java).putExtras(extras)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val channelId = UnlockNotification().channelId
        // FLAG_UPDATE_CURRENT with the same request code replaces the extras. Digital key pushes
        // all use id 0, so each one replaces the previous notification and its intent.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_new)
            .setColor(ContextCompat.getColor(this, R.color.color_white))
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
            .build()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on. Creating a channel that already exists leaves it
        // as it is, so calling this on every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, "NotificationChannel", NotificationManager.IMPORTANCE_LOW)
            )
        }
        notificationManager.notify(id, notification)
    }

    private companion object {
        const val TAG = "PushNotificationService"
    }
}
