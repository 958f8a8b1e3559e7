/*
 * Contract for registering a device by id and OS under a company, answered by one
 * BaseResponseEntity.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface RegisterDeviceRemoteDataSource {

    fun registerDevice(
        devId: String,
        devOs: String,
        companyGlobalId: Int): Single<BaseResponseEntity>
}
