package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity

interface ActivateKeyRemoteDataSource {

    /**
     * companyGlobalId is a String here, while most other sources take it as an Int.
     */
    fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        endpointId: String,
        companyGlobalId: String): k_2<ActivateKeyResponseEntity>
}
