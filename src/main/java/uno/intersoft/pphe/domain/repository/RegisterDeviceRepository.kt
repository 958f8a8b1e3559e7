/*
 * Declares registration of a device id and OS with the server, emitting one base response.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Single

import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface RegisterDeviceRepository {
    fun registerDevice(devId: String, devOs: String, companyGlobalId: Int): Single<BaseResponseEntity>
}
