package uno.intersoft.pphe.datasource.remote

import ma.k_2
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import vh.c_2
import vh.e_2
import vh.o

/**
 * Returns the raw response entity, and no domain mapping happens on this path.
 */
interface GetAccountApi {

    @e_2
    @o("GetAccount")
    fun getAccountDetails(
        @c_2("DevID") devId: String,
        @c_2("DevOS") devOs: String,
        @c_2("ResID") resId: String,
        @c_2("Lang") lang: String,
        @c_2("COMPANYGLOBAL_ID") companyGlobalId: Int,
    ): k_2<GetAccountResponseEntity>
}
