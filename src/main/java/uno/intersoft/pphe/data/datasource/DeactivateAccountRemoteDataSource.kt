package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface DeactivateAccountRemoteDataSource {

    /**
     * Unlike the account details request, this one takes no lang parameter.
     */
    fun deactivateAccount(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int): k_2<BaseResponseEntity>
}
