/*
 * Local notification source that passes each call straight to the Room DAO, adding no caching,
 * mapping or threading; the returned Single or Completable runs its query only when subscribed.
 */
package uno.intersoft.pphe.datasource.local

import io.reactivex.Completable
import io.reactivex.Single

import uno.intersoft.pphe.data.datasource.NotificationLocalDataSource
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification

class NotificationLocalDataSourceImpl(
    private val notificationDao: NotificationDao,
) : NotificationLocalDataSource {

    override fun getNotifications(): Single<List<Notification>> = notificationDao.getNotifications()

    /**
     * Errors instead of emitting when the id has no row, as the DAO's Room Single does.
     */
    override fun getNotificationById(id: Int): Single<Notification> =
        notificationDao.getNotificationById(id)

    override fun deleteNotificationFromRoom(id: Int): Completable =
        notificationDao.deleteNotificationById(id)

    /**
     * Marks the row read by setting isRead to 1; an id with no row still completes.
     */
    override fun updateNotificationSeen(id: Int): Completable = notificationDao.setNotificationIsRead(id)

    override fun insertNotification(notification: NotificationForRoomDatabaseEntity): Completable =
        notificationDao.insertNotification(notification)

    /**
     * Unlike insertNotification, this inserts OR ABORT, so a second insert of the same id fails.
     */
    override fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): Completable =
        notificationDao.insertAskPayNotification(notification)
}
