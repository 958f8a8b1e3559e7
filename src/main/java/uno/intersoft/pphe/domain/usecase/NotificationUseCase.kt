/*
 * Exposes notification operations by passing each call straight to NotificationRepository, adding
 * no logic of its own. getNotifications reaches the server, while the other methods act on the
 * Room database; the repository's cache methods are not exposed here.
 */
package uno.intersoft.pphe.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single

import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification
import uno.intersoft.pphe.domain.repository.NotificationRepository

class NotificationUseCase(
    private val notificationRepository: NotificationRepository
) {

    fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): Completable =
        notificationRepository.insertAskPayNotification(notification)

    /**
     * companyGlobalId is a String on this path, unlike the Int 1 used by the account and device
     * use cases.
     */
    fun getNotifications(
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): Single<List<Notification>> =
        notificationRepository.fetchNotifications(
            companyId,
            companyGlobalId,
            lang
        )

    fun getNotificationsFromRoom(): Single<List<Notification>> =
        notificationRepository.getNotificationsFromRoomDatabase()

    fun getNotificationFromRoom(id: Int): Single<Notification> =
        notificationRepository.getNotificationByIdFromRoomDatabase(id)

    fun deleteNotification(notificationId: Int): Completable =
        notificationRepository.deleteNotificationFromRoom(notificationId)

    fun setNotificationSeen(id: Int): Completable =
        notificationRepository.updateNotificationSeen(id)
}
