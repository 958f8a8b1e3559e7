package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * Registration sends only device id, OS and company global id, with no resource or language.
 */
interface RegisterDeviceApi {

    @e_2
    @o("RegisterDevice")
    fun registerDevice(
        @c_2("DevID") devId: String,
        @c_2("DevOS") devOs: String,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
