/*
 * Implements RegisterDeviceRemoteDataSource by forwarding device ID, OS and company global ID to
 * RegisterDeviceApi and returning its Single unchanged, so subscribing decides when the request
 * runs.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.RegisterDeviceRemoteDataSource
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

class RegisterDeviceRemoteDataSourceImpl(private val api: RegisterDeviceApi) : RegisterDeviceRemoteDataSource {
    override fun registerDevice(
        devId: String,
        devOs: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity> =
        api.registerDevice(devId, devOs, companyGlobalId)
}
