package uno.intersoft.pphe.datasource.local

import ma.b_2
import ma.k_2

import uno.intersoft.pphe.data.datasource.NotificationLocalDataSource
import uno.intersoft.pphe.data.room.dao.NotificationDao
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification

/**
 * Each call passes straight to the DAO, with no caching or mapping added.
 */
class NotificationLocalDataSourceImpl(
    private val notificationDao: NotificationDao,
) : NotificationLocalDataSource {

    override fun getNotifications(): k_2<List<Notification>> = notificationDao.getNotifications()

    override fun getNotificationById(id: Int): k_2<Notification> =
        notificationDao.getNotificationById(id)

    /**
     * Deleting an unknown id removes nothing.
     */
    override fun deleteNotificationFromRoom(id: Int): b_2 =
        notificationDao.deleteNotificationById(id)

    /**
     * This only sets isRead to 1; nothing here resets it.
     */
    override fun updateNotificationSeen(id: Int): b_2 = notificationDao.setNotificationIsRead(id)

    override fun insertNotification(notification: NotificationForRoomDatabaseEntity): b_2 =
        notificationDao.insertNotification(notification)

    /**
     * The same REPLACE insert as insertNotification, so an existing id is overwritten.
     */
    override fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): b_2 =
        notificationDao.insertAskPayNotification(notification)
}
