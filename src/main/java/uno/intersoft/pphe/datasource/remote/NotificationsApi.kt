package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.NotificationsResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * All identifiers are Strings here, unlike the Int COMPANYGLOBAL_ID of most other calls.
 */
interface NotificationsApi {

    @e_2
    @o("NotificationsGet")
    fun getNotifications(
        @c_2("COMPANY_ID") companyId: String,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: String,
        @c_2("Lang") lang: String
    ): k_2<NotificationsResponseEntity>
}
