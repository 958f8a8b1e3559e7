/*
 * Contract for the remote notification source. One call fetches the full list and the other
 * fetches one notification by id, each as a Single.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.domain.model.Notification

interface NotificationRemoteDataSource {

    /**
     * Every identifier here, including companyGlobalId, is a String rather than the Int used by
     * most other sources.
     */
    fun fetchNotifications(
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): Single<List<Notification>>

    fun fetchPushNotification(
        id: String,
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): Single<Notification>
}
