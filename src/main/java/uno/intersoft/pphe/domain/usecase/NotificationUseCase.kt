package uno.intersoft.pphe.domain.usecase

import ma.b_2
import ma.k_2

import uno.intersoft.pphe.data.room.entities.NotificationForRoomDatabaseEntity
import uno.intersoft.pphe.domain.model.Notification
import uno.intersoft.pphe.domain.repository.NotificationRepository

/**
 * Pass-through to NotificationRepository that exposes only the Room and remote methods, not the
 * cache ones.
 */
class NotificationUseCase(
    private val notificationRepository: NotificationRepository
) {

    fun insertAskPayNotification(notification: NotificationForRoomDatabaseEntity): b_2 =
        notificationRepository.insertAskPayNotification(notification)

    /**
     * companyGlobalId is text here and comes from the caller, rather than being fixed at 1 as
     * elsewhere.
     */
    fun getNotifications(
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): k_2<List<Notification>> =
        notificationRepository.fetchNotifications(
            companyId,
            companyGlobalId,
            lang
        )

    fun getNotificationsFromRoom(): k_2<List<Notification>> =
        notificationRepository.getNotificationsFromRoomDatabase()

    fun getNotificationFromRoom(id: Int): k_2<Notification> =
        notificationRepository.getNotificationByIdFromRoomDatabase(id)

    fun deleteNotification(id: Int): b_2 =
        notificationRepository.deleteNotificationFromRoom(id)

    fun setNotificationSeen(id: Int): b_2 =
        notificationRepository.updateNotificationSeen(id)
}
