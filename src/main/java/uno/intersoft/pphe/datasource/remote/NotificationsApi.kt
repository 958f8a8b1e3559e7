/*
 * Declares a Retrofit form POST to NotificationsGet that sends company ID, company global ID and
 * language, all as strings, and emits the notifications response as a Single.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.NotificationsResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationsApi {

    @FormUrlEncoded
    @POST("NotificationsGet")
    fun getNotifications(
        @Field("COMPANY_ID") companyId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: String,
        @Field("Lang") lang: String
    ): Single<NotificationsResponseEntity>
}
