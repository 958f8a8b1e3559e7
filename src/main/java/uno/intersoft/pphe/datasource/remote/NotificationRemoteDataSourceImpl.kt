/*
 * Reads notifications from two Retrofit services, NotificationsApi for the list and
 * PushNotificationsApi for one item by ID, and maps both into domain Notification objects; here
 * the company IDs are Strings, not Ints.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.NotificationRemoteDataSource
import uno.intersoft.pphe.datasource.model.mapToDomain
import uno.intersoft.pphe.domain.model.Notification

class NotificationRemoteDataSourceImpl(
    private val api: NotificationsApi,
    private val pushNotificationsApi: PushNotificationsApi
) : NotificationRemoteDataSource {
    /**
     * The !! on notifications means a reply with a null list fails the Single with a
     * NullPointerException rather than emitting an empty list; a non-null list maps element by
     * element.
     */
    override fun fetchNotifications(
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): Single<List<Notification>> =
        api.getNotifications(companyId, companyGlobalId, lang).map { entity ->
            entity.notifications!!.mapToDomain()
        }

    /**
     * Maps through PushNotificationResponseEntity.mapToDomain, so the result always has isRead
     * = false.
     */
    override fun fetchPushNotification(
        id: String,
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): Single<Notification> =
        pushNotificationsApi.getPushNotification(id, companyId, companyGlobalId, lang)
            .map { entity ->
                entity.mapToDomain()
            }
}
