/*
 * Declares a Retrofit form POST to PushToken that sends device ID, device OS, a token and the
 * company global ID, returning only the base response as a Single.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PushTokenApi {

    @FormUrlEncoded
    @POST("PushToken")
    fun getTokenResponse(
        @Field("DevID") devId: String,
        @Field("DevOS") devOs: String,
        @Field("Token") token: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
