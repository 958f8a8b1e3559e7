/*
 * Declares a Retrofit form POST to DeactivateAccount carrying device ID, device OS, resource ID
 * and company global ID, returning the base response entity as a Single.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeactivateAccountApi {

    @FormUrlEncoded
    @POST("DeactivateAccount")
    fun deactivateAccount(
        @Field("DevID") devId: String,
        @Field("DevOS") devOs: String,
        @Field("ResID") resId: String,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int,
    ): Single<BaseResponseEntity>
}
