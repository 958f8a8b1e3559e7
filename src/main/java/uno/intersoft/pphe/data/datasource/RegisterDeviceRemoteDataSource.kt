package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface RegisterDeviceRemoteDataSource {

    /**
     * Takes only the device identity and the company, with no lang or resId.
     */
    fun registerDevice(
        devId: String,
        devOs: String,
        companyGlobalId: Int): k_2<BaseResponseEntity>
}
