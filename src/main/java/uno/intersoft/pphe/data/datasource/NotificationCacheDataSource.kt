package uno.intersoft.pphe.data.datasource

import ma.b_2
import ma.k_2
import uno.intersoft.pphe.domain.model.Notification

interface NotificationCacheDataSource {

    fun clearNotifications(): b_2

    /**
     * Looks up by an Int id, while remote fetchPushNotification takes its id as a String.
     */
    fun getNotification(notificationId: Int): k_2<Notification>

    fun getNotifications(): k_2<List<Notification>>

    fun setNotification(item: Notification): k_2<Notification>

    fun setNotifications(list: List<Notification>): k_2<List<Notification>>
}
