/*
 * Sends a push token to the server by delegating to the remote data source.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.PushTokenRemoteDataSource
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.domain.repository.PushTokenRepository

class PushTokenRepositoryImpl(private val remoteDataSource: PushTokenRemoteDataSource) : PushTokenRepository {

    /**
     * Passes the arguments through unchanged and returns the source's Single as it is.
     */
    override fun sendToken(devId: String, devOs: String, token: String, companyGlobalId: Int): Single<BaseResponseEntity> =
        remoteDataSource.sendToken(devId, devOs, token, companyGlobalId)
}
