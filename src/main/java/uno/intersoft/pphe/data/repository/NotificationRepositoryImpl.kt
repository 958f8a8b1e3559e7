/*
 * Repository joining three notification stores: a remote source, a cache and a local Room
 * database. The only combined flow is fetchNotifications, which saves a remote list into the cache
 * and falls back to the cached list on failure. Every other method forwards to exactly one store.
 * Room methods work on Int ids and entity rows, while remote methods use String ids. Nothing here
 * copies data between the cache and Room.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Completable
import io.reactivex.Single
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
     * Removes the row from Room only, so a cached copy of the same notification stays as it was.
     */
    override fun deleteNotificationFromRoom(id: Int): Completable =
        localDataSource.deleteNotificationFromRoom(id)

    // Completes immediately without touching the cache
    override fun deleteNotificationsFromCache(): Completable =
        Completable.complete()

    // Stores fetched notifications in the cache; on error falls back to the cached ones
    override fun fetchNotifications(companyId: String, companyGlobalId: String, lang: String): Single<List<Notification>> =
        remoteDataSource
            .fetchNotifications(companyId, companyGlobalId, lang)
            .flatMap(cacheDataSource::setNotifications)
            .onErrorResumeNext {
                // Any error, whether from the remote fetch or from the cache write, lands here. If
                // this cache read also fails, its error is what the caller sees.
                cacheDataSource.getNotifications()
            }

    /**
     * The result is not cached. The pushed notification goes straight from the remote source to
     * the caller, who can store it with setNotificationInCache.
     */
    override fun fetchPushNotification(
        id: String,
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): Single<Notification> =
        remoteDataSource.fetchPushNotification(id, companyId, companyGlobalId, lang)

    /**
     * This reads from Room by Int id, independently of getNotificationFromCache, so the two can
     * return different data for the same notification.
     */
    override fun getNotificationByIdFromRoomDatabase(id: Int): Single<Notification> =
        localDataSource.getNotificationById(id)

    override fun getNotificationFromCache(notificationId: Int): Single<Notification> =
        cacheDataSource.getNotification(notificationId)

    /**
     * Reads the cache without any remote call. This is the same read fetchNotifications uses as
     * its fallback.
     */
    override fun getNotificationsFromCache(): Single<List<Notification>> =
        cacheDataSource.getNotifications()

    override fun getNotificationsFromRoomDatabase(): Single<List<Notification>> =
        localDataSource.getNotifications()

    /**
     * Takes the same entity type as insertNotification; choosing between the two is left to the
     * caller and the local source.
     */
    override fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): Completable =
        localDataSource.insertAskPayNotification(notification)

    override fun insertNotification(notification: NotificationForRoomDatabaseEntity): Completable =
        localDataSource.insertNotification(notification)

    override fun setNotificationInCache(notification: Notification): Single<Notification> =
        cacheDataSource.setNotification(notification)

    /**
     * Marks the notification as seen in Room only, and the cached Notification is not updated by
     * this call.
     */
    override fun updateNotificationSeen(id: Int): Completable =
        localDataSource.updateNotificationSeen(id)
}
