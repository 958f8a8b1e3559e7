/*
 * Declares a Retrofit form POST to RegisterDevice that sends only device ID, device OS and company
 * global ID, emitting the base response through an RxJava Single.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RegisterDeviceApi {

    @FormUrlEncoded
    @POST("RegisterDevice")
    fun registerDevice(
        @Field("DevID") devId: String,
        @Field("DevOS") devOs: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
