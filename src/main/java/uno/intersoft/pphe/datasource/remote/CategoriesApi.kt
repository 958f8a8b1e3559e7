package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.CategoryResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * Takes the same arguments as MainMenuApi but posts to LoginWithGPS2. Only the endpoint and
 * response entity differ.
 */
interface CategoriesApi {

    @e_2
    @o("LoginWithGPS2")
    fun getCompanyCategories(
        @c_2("CompanyID") companyId: Long,
        @c_2("DeviceID") deviceId: String,
        @c_2("Lang") lang: String,
        @c_2("DeviceOS") deviceOS: String,
        @c_2("GpsX") gpsX: Float,
        @c_2("GpsY") gpsY: Float,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): k_2<CategoryResponseEntity>
}
