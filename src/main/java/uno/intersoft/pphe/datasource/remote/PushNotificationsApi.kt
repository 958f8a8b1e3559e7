package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.PushNotificationResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * Fetches one notification by ID. COMPANY_ID uses the underscored spelling shared with
 * NotificationsApi.
 */
interface PushNotificationsApi {

    @e_2
    @o("NotificationGet")
    fun getPushNotification(
        @c_2("ID") id: String,
        @c_2("COMPANY_ID") companyId: String,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: String,
        @c_2("Lang") lang: String
    ): k_2<PushNotificationResponseEntity>
}
