/*
 * Declares sending a push token for a device and OS to the server, emitting one base response.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Single

import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface PushTokenRepository {
    fun sendToken(
        devId: String,
        devOs: String,
        token: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
