package uno.intersoft.pphe.data.datasource

import ma.b_2
import ma.k_2
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification

interface NotificationLocalDataSource {

    fun deleteNotificationFromRoom(id: Int): b_2

    /**
     * Reads return the domain Notification, although the writes below take the Room entity.
     */
    fun getNotificationById(id: Int): k_2<Notification>

    fun getNotifications(): k_2<List<Notification>>

    /**
     * Ask-pay notifications have their own insert, separate from insertNotification.
     */
    fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): b_2

    fun insertNotification(notification: NotificationForRoomDatabaseEntity): b_2

    fun updateNotificationSeen(id: Int): b_2
}
