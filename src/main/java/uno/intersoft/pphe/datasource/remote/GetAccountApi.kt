/*
 * Declares a Retrofit form POST to GetAccount with device ID and OS, resource ID, language and
 * company global ID, emitting the account response entity once as a Single.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GetAccountApi {

    @FormUrlEncoded
    @POST("GetAccount")
    fun getAccountDetails(
        @Field("DevID") devId: String,
        @Field("DevOS") devOs: String,
        @Field("ResID") resId: String,
        @Field("Lang") lang: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int,
    ): Single<GetAccountResponseEntity>
}
