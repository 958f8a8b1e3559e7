package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * Unlike ActivateKeyApi, COMPANYGLOBAL_ID is an Int here and the resource key is spelled ResID.
 */
interface DeactivateAccountApi {

    @e_2
    @o("DeactivateAccount")
    fun deactivateAccount(
        @c_2("DevID") devId: String,
        @c_2("DevOS") devOs: String,
        @c_2("ResID") resId: String,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: Int,
    ): k_2<BaseResponseEntity>
}
