package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * Every value is sent as a String, including COMPANYGLOBAL_ID, which most other calls send as Int.
 * The key here is spelled ResId.
 */
interface ActivateKeyApi {

    @e_2
    @o("KeyActivate")
    fun activateKey(
        @c_2("DevID") devId: String,
        @c_2("DevOS") device: String,
        @c_2("ResId") resId: String,
        @c_2("Lang") lang: String,
        @c_2("ENDPOINT_ID") endPointId: String,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: String
    ): k_2<ActivateKeyResponseEntity>
}
