package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.domain.model.Notification

interface NotificationRemoteDataSource {

    /**
     * Every id here, including companyGlobalId, is a String, unlike the Int used by other sources.
     */
    fun fetchNotifications(
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): k_2<List<Notification>>

    fun fetchPushNotification(
        id: String,
        companyId: String,
        companyGlobalId: String,
        lang: String
    ): k_2<Notification>
}
