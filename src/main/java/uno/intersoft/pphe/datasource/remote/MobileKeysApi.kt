package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.MobileKeyResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * ENDPOINT_ID used for deletion is the same key that ActivateKeyApi sends.
 */
interface MobileKeysApi {

    @e_2
    @o("Endpoint_Insert")
    fun setEndPoint(
        @c_2(value = "Lang") lang: String,
        @c_2(value = "ResID") username: String,
        @c_2(value = "DevOS") devOs: String,
        @c_2(value = "DevID") devId: String,
        @c_2(value = "COMPANYGLOBAL_ID") companyGlobalId: Int
    ): k_2<MobileKeyResponseEntity>

    /**
     * Deletion needs only the endpoint id and company global id. No device data is sent.
     */
    @e_2
    @o("Endpoint_Delete")
    fun deleteEndPoint(
        @c_2("ENDPOINT_ID") endPointId: String,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
