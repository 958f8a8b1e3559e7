/*
 * Declares a Retrofit form POST to LoginWithGPS2 that sends company ID, device ID and OS,
 * language, GPS coordinates and company global ID, and emits the category response once as a
 * Single.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.CategoryResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CategoriesApi {

    @FormUrlEncoded
    @POST("LoginWithGPS2")
    fun getCompanyCategories(
        @Field("CompanyID") companyId: Long,
        @Field("DeviceID") deviceId: String,
        @Field("Lang") lang: String,
        @Field("DeviceOS") deviceOS: String,
        @Field("GpsX") gpsX: Float,
        @Field("GpsY") gpsY: Float,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<CategoryResponseEntity>
}
