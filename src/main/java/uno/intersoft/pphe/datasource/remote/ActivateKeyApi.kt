/*
 * Declares a Retrofit call that form-encodes device, resource, language, endpoint and company
 * global IDs and posts them to KeyActivate, emitting the parsed reply once through an RxJava
 * Single.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ActivateKeyApi {

    @FormUrlEncoded
    @POST("KeyActivate")
    fun activateKey(
        @Field("DevID") devId: String,
        @Field("DevOS") devOs: String,
        @Field("ResId") resId: String,
        @Field("Lang") lang: String,
        @Field("ENDPOINT_ID") endPointId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: String
    ): Single<ActivateKeyResponseEntity>
}
