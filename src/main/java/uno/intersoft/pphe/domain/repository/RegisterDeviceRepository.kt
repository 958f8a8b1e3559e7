package uno.intersoft.pphe.domain.repository

import ma.k_2

import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface RegisterDeviceRepository {
    /**
     * Only the device is identified here; no resId or language is sent.
     */
    fun registerDevice(devId: String, devOs: String, companyGlobalId: Int): k_2<BaseResponseEntity>
}
