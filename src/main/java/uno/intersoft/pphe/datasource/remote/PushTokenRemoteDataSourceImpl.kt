/*
 * Implements PushTokenRemoteDataSource with no logic of its own: arguments keep their order, and
 * the BaseResponseEntity from PushTokenApi reaches callers unchanged, errors included.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.PushTokenRemoteDataSource
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

/**
 * sendToken forwards to getTokenResponse.
 */
class PushTokenRemoteDataSourceImpl(private val api: PushTokenApi) : PushTokenRemoteDataSource {
    override fun sendToken(
        devId: String,
        devOs: String,
        token: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity> =
        api.getTokenResponse(devId, devOs, token, companyGlobalId)
}
