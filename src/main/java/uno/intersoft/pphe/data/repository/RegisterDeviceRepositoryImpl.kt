/*
 * Registers a device with the server by delegating to the remote data source.
 */
package uno.intersoft.pphe.data.repository

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.RegisterDeviceRemoteDataSource
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.domain.repository.RegisterDeviceRepository

class RegisterDeviceRepositoryImpl(private val remoteDataSource: RegisterDeviceRemoteDataSource) : RegisterDeviceRepository {

    /**
     * Passes the arguments through unchanged; whatever the source's Single emits or fails with
     * reaches the caller.
     */
    override fun registerDevice(devId: String, devOs: String, companyGlobalId: Int): Single<BaseResponseEntity> =
        remoteDataSource.registerDevice(devId, devOs, companyGlobalId)
}
