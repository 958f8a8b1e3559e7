package uno.intersoft.pphe.data.repository

import ma.b_2
import ma.k_2
import uno.intersoft.pphe.data.datasource.NotificationCacheDataSource
import uno.intersoft.pphe.data.datasource.NotificationLocalDataSource
import uno.intersoft.pphe.data.datasource.NotificationRemoteDataSource
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification
import uno.intersoft.pphe.domain.repository.NotificationRepository

class NotificationRepositoryImpl(
    private val cacheDataSource: NotificationCacheDataSource,
    private val remoteDataSource: NotificationRemoteDataSource,
    private val localDataSource: NotificationLocalDataSource
) : NotificationRepository {

    /**
     * Room deletions go through the local source only and leave the cache untouched.
     */
    override fun deleteNotificationFromRoom(id: Int): b_2 =
        localDataSource.deleteNotificationFromRoom(id)

    // Completes immediately without touching the cache
    override fun deleteNotificationsFromCache(): b_2 =
        b_2.c()

    // Stores fetched notifications in the cache; on error falls back to the cached ones
    override fun fetchNotifications(companyId: String, companyGlobalId: String, lang: String): k_2<List<Notification>> =
        remoteDataSource
            .fetchNotifications(companyId, companyGlobalId, lang)
            .d(cacheDataSource::setNotifications)
            .g {
                cacheDataSource.getNotifications()
            }

    /**
     * Push notifications come from the remote source and are not written to the cache or to Room
     * here.
     */
    override fun fetchPushNotification(
        id: String,
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): k_2<Notification> =
        remoteDataSource.fetchPushNotification(id, companyId, companyGlobalId, lang)

    /**
     * Reads Room only and never consults the cache.
     */
    override fun getNotificationByIdFromRoomDatabase(id: Int): k_2<Notification> =
        localDataSource.getNotificationById(id)

    override fun getNotificationFromCache(notificationId: Int): k_2<Notification> =
        cacheDataSource.getNotification(notificationId)

    override fun getNotificationsFromCache(): k_2<List<Notification>> =
        cacheDataSource.getNotifications()

    override fun getNotificationsFromRoomDatabase(): k_2<List<Notification>> =
        localDataSource.getNotifications()

    /**
     * Ask-pay notifications are inserted through a separate local call from insertNotification.
     */
    override fun insertAskPayNotification(notificationForRoomDatabaseEntity: NotificationForRoomDatabaseEntity): b_2 =
        localDataSource.insertAskPayNotification(notificationForRoomDatabaseEntity)

    override fun insertNotification(notificationForRoomDatabaseEntity: NotificationForRoomDatabaseEntity): b_2 =
        localDataSource.insertNotification(notificationForRoomDatabaseEntity)

    override fun setNotificationInCache(notification: Notification): k_2<Notification> =
        cacheDataSource.setNotification(notification)

    /**
     * Only the Room copy is marked as seen; any cached copy is not updated here.
     */
    override fun updateNotificationSeen(id: Int): b_2 =
        localDataSource.updateNotificationSeen(id)
}
