/*
 * Declares the notification operations: fetching from the server, reading and writing a cache, and
 * inserting, reading, marking seen and deleting entries in a Room database. Reads and fetches emit
 * their result once through Single, while writes that return nothing use Completable, which only
 * signals completion or an error.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification

interface NotificationRepository {
    fun fetchNotifications(
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): Single<List<Notification>>

    /**
     * Fetches a single notification by its String id, whereas the cache and Room methods identify
     * notifications by Int.
     */
    fun fetchPushNotification(
        id: String,
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): Single<Notification>

    fun getNotificationFromCache(notificationId: Int): Single<Notification>

    fun setNotificationInCache(notification: Notification): Single<Notification>

    fun insertNotification(notification: NotificationForRoomDatabaseEntity): Completable

    fun getNotificationsFromCache(): Single<List<Notification>>

    fun updateNotificationSeen(id: Int): Completable

    fun deleteNotificationFromRoom(id: Int): Completable

    fun getNotificationByIdFromRoomDatabase(id: Int): Single<Notification>

    fun getNotificationsFromRoomDatabase(): Single<List<Notification>>

    /**
     * Takes the same Room entity type as insertNotification, so the caller chooses which insert
     * applies.
     */
    fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): Completable

    fun deleteNotificationsFromCache(): Completable
}
