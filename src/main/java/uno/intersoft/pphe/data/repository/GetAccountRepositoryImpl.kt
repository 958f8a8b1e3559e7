/*
 * Repository that returns the remote GetAccountResponseEntity as is. It keeps no state beyond the
 * injected data source.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.GetAccountRemoteDataSource
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import uno.intersoft.pphe.domain.repository.GetAccountRepository

class GetAccountRepositoryImpl(private val remoteDataSource: GetAccountRemoteDataSource) : GetAccountRepository {

    /**
     * No cache sits in front of this call, so each call is passed on to the remote source.
     */
    override fun getAccountDetails(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        companyGlobalId: Int): Single<GetAccountResponseEntity> =
        remoteDataSource.getAccountDetails(devId, devOs, resId, lang, companyGlobalId)
}
