package uno.intersoft.pphe.domain.repository

import ma.b_2
import ma.k_2

import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification

/**
 * Methods split between a cache and a Room database, both keyed by Int ids, while remote fetches
 * take String ids.
 */
interface NotificationRepository {
    fun fetchNotifications(
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): k_2<List<Notification>>

    fun fetchPushNotification(
        id: String,
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): k_2<Notification>

    fun getNotificationFromCache(notificationId: Int): k_2<Notification>

    fun setNotificationInCache(notification: Notification): k_2<Notification>

    fun insertNotification(notification: NotificationForRoomDatabaseEntity): b_2

    fun getNotificationsFromCache(): k_2<List<Notification>>

    fun updateNotificationSeen(id: Int): b_2

    fun deleteNotificationFromRoom(id: Int): b_2

    fun getNotificationByIdFromRoomDatabase(id: Int): k_2<Notification>

    fun getNotificationsFromRoomDatabase(): k_2<List<Notification>>

    /**
     * Stores the same Room entity type as insertNotification.
     */
    fun insertAskPayNotification(entity: NotificationForRoomDatabaseEntity): b_2

    fun deleteNotificationsFromCache(): b_2
}
