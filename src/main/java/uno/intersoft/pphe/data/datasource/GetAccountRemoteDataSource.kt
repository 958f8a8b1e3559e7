package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity

interface GetAccountRemoteDataSource {

    /**
     * companyGlobalId is an Int here, while activateKey takes it as a String.
     */
    fun getAccountDetails(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        companyGlobalId: Int): k_2<GetAccountResponseEntity>
}
