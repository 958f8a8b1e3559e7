/*
 * Keeps the notification list in the injected Cache under one key; single-item reads and writes
 * load that whole list, and setNotification writes the changed list back.
 */
package uno.intersoft.pphe.datasource.cache

import io.reactivex.Completable
import io.reactivex.Single

import uno.intersoft.pphe.data.datasource.NotificationCacheDataSource
import uno.intersoft.pphe.domain.model.Notification

import cache.Cache

class NotificationCacheDataSourceImpl(
    private val cache: Cache<List<Notification>>,
) : NotificationCacheDataSource {

    val key: String = "Notification List"

    override fun getNotifications(): Single<List<Notification>> = cache.get(key)

    override fun getNotification(notificationId: Int): Single<Notification> =
        getNotifications().map { notifications -> notifications.first { it.id == notificationId } }

    override fun setNotifications(list: List<Notification>): Single<List<Notification>> =
        cache.put(key, list)

    override fun setNotification(item: Notification): Single<Notification> =
        getNotifications()
            .map { it.filterNot { notification -> notification.id == item.id } + item }
            .flatMap { setNotifications(it) }
            .map { item }

    override fun clearNotifications(): Completable = cache.remove(key)
}
