/*
 * Contract for the local Room store of notifications. Inserts take
 * NotificationForRoomDatabaseEntity rows, reads give back domain Notification models, and writes
 * and deletes signal only completion.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Completable
import io.reactivex.Single
import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification

interface NotificationLocalDataSource {

    fun deleteNotificationFromRoom(id: Int): Completable

    fun getNotificationById(id: Int): Single<Notification>

    fun getNotifications(): Single<List<Notification>>

    /**
     * There is a separate insert for ask-pay notifications, and both inserts take the same entity
     * type.
     */
    fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): Completable

    fun insertNotification(notification: NotificationForRoomDatabaseEntity): Completable

    /**
     * Notifications are addressed here by an Int id, while the remote source uses String ids.
     */
    fun updateNotificationSeen(id: Int): Completable
}
