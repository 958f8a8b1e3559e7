/*
 * Repository that forwards key activation to its remote data source with the arguments in the same
 * order. It adds no caching, mapping or error handling.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.ActivateKeyRemoteDataSource
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity
import uno.intersoft.pphe.domain.repository.ActivateKeyRepository

class ActivateKeyRepositoryImpl(
    private val remoteDataSource: ActivateKeyRemoteDataSource
): ActivateKeyRepository {

    /**
     * The returned Single is the data source's own, so its errors and scheduling come entirely
     * from that source.
     */
    override fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        endpointId: String,
        companyGlobalId: String): Single<ActivateKeyResponseEntity> =
        remoteDataSource.activateKey(devId, devOs, resId, lang, endpointId, companyGlobalId)
}
