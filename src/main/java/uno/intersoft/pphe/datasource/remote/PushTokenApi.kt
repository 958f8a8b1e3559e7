package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * getTokenResponse sends the device's push Token and returns only a BaseResponseEntity.
 */
interface PushTokenApi {

    @e_2
    @o("PushToken")
    fun getTokenResponse(
        @c_2("DevID") devId: String,
        @c_2("DevOS") device: String,
        @c_2("Token") token: String,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
