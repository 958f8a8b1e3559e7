/*
 * Contract for a remote call that emits one GetAccountResponseEntity for a device, resource id and
 * language through a Single.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity

interface GetAccountRemoteDataSource {

    fun getAccountDetails(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        companyGlobalId: Int): Single<GetAccountResponseEntity>
}
