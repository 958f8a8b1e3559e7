/*
 * Declares two Retrofit form POSTs: Endpoint_Insert takes language, ResID, device OS, device ID
 * and company global ID; Endpoint_Delete takes only an endpoint ID and company global ID.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.MobileKeyResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MobileKeysApi {

    /**
     * The Kotlin parameter is named username but its form key is ResID; only the key string is
     * sent, so renaming the parameter changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("Endpoint_Insert")
    fun setEndPoint(
        @Field(value = "Lang") lang: String,
        @Field(value = "ResID") username: String,
        @Field(value = "DevOS") devOs: String,
        @Field(value = "DevID") devId: String,
        @Field(value = "COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<MobileKeyResponseEntity>

    @FormUrlEncoded
    @POST("Endpoint_Delete")
    fun deleteEndPoint(
        @Field("ENDPOINT_ID") endPointId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
