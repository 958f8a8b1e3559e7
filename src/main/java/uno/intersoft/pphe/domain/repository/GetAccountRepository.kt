/*
 * Declares retrieval of account details for a device, resId and language, emitted once through a
 * Single.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Single

import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity

interface GetAccountRepository {
    fun getAccountDetails(
        devId: String, devOs: String, resId: String, lang: String, companyGlobalId: Int
    ): Single<GetAccountResponseEntity>
}
