package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.MainMenuResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * Same parameter set as CategoriesApi. Only the endpoint and the response entity differ.
 */
interface MainMenuApi {

    @e_2
    @o("CategoryMainGet")
    fun getMainMenuCategories(
        @c_2("CompanyID") companyId: Long,
        @c_2("DeviceID") deviceId: String,
        @c_2("Lang") lang: String,
        @c_2("DeviceOS") deviceOS: String,
        @c_2("GpsX") gpsX: Float,
        @c_2("GpsY") gpsY: Float,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): k_2<MainMenuResponseEntity>
}
