/*
 * Contract for a cache of Notification models, with single and bulk reads and writes plus a clear
 * that signals only completion.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Completable
import io.reactivex.Single
import uno.intersoft.pphe.domain.model.Notification

interface NotificationCacheDataSource {

    fun clearNotifications(): Completable

    fun getNotification(notificationId: Int): Single<Notification>

    fun getNotifications(): Single<List<Notification>>

    /**
     * Both setters return a Single of the type they take, so NotificationRepositoryImpl can
     * flatMap a remote result into the cache and pass it on.
     */
    fun setNotification(item: Notification): Single<Notification>

    fun setNotifications(list: List<Notification>): Single<List<Notification>>
}
