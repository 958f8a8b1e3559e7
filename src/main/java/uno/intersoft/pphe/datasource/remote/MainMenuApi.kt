/*
 * Declares a Retrofit form POST to CategoryMainGet whose fields match the LoginWithGPS2 category
 * call: company, device, language, OS, GPS and company global ID, returning the main menu response
 * as a Single.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.MainMenuResponseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MainMenuApi {

    @FormUrlEncoded
    @POST("CategoryMainGet")
    fun getMainMenuCategories(
        @Field("CompanyID") companyId: Long,
        @Field("DeviceID") deviceId: String,
        @Field("Lang") lang: String,
        @Field("DeviceOS") deviceOS: String,
        @Field("GpsX") gpsX: Float,
        @Field("GpsY") gpsY: Float,
        @Field("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): Single<MainMenuResponseEntity>
}
