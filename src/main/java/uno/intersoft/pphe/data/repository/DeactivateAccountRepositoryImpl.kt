/*
 * Repository that delegates account deactivation to DeactivateAccountRemoteDataSource without
 * changing the arguments or the result.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.DeactivateAccountRemoteDataSource
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.domain.repository.DeactivateAccountRepository

class DeactivateAccountRepositoryImpl(private val remoteDataSource: DeactivateAccountRemoteDataSource): DeactivateAccountRepository {

    /**
     * Any error from the remote Single reaches the caller unchanged, because no fallback is
     * attached.
     */
    override fun deactivateAccount(devId: String, devOs: String, resId: String, companyGlobalId: Int): Single<BaseResponseEntity> =
        remoteDataSource.deactivateAccount(devId, devOs, resId, companyGlobalId)
}
