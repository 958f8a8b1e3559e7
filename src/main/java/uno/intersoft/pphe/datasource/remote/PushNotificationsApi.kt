/*
 * Declares a Retrofit form POST to NotificationGet that asks for one notification by ID for a
 * company and language, parsing the reply as a PushNotificationResponseEntity emitted once.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.PushNotificationResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PushNotificationsApi {

    @FormUrlEncoded
    @POST("NotificationGet")
    fun getPushNotification(
        @Field("ID") id: String,
        @Field("COMPANY_ID") companyId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: String,
        @Field("Lang") lang: String
    ): Single<PushNotificationResponseEntity>
}
