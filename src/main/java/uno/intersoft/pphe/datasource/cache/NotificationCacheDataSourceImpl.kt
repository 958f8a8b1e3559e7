package uno.intersoft.pphe.datasource.cache

import ma.k_2

import uno.intersoft.pphe.data.datasource.NotificationCacheDataSource
import uno.intersoft.pphe.domain.model.Notification

import wh.b_2

class NotificationCacheDataSourceImpl(
    private val cache: b_2<List<Notification>>,
) : NotificationCacheDataSource {

    val key: String = "Notification List"

    override fun getNotifications(): k_2<List<Notification>> = cache.b(key)

    /**
     * first throws NoSuchElementException when no entry has this id.
     */
    override fun getNotification(notificationId: Int): k_2<Notification> =
        getNotifications().f { bills -> bills.first { bill -> bill.id == notificationId } }

    override fun setNotifications(list: List<Notification>): k_2<List<Notification>> =
        cache.c(key, list)

    /**
     * Drops any entry with the same id and appends item, so it replaces that entry and moves it
     * last; the result is item.
     */
    override fun setNotification(item: Notification): k_2<Notification> =
        getNotifications()
            .f { it.filterNot { notification -> notification.id == item.id } + item }
            .d { setNotifications(it) }
            .f { item }

    override fun clearNotifications(): ma.b_2 = cache.a(key)
}
