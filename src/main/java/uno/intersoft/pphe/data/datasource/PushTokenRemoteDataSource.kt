/*
 * Contract for sending a push token, with device id and OS, to the server, answered by one
 * BaseResponseEntity.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface PushTokenRemoteDataSource {

    fun sendToken(
        devId: String,
        devOs: String,
        token: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
