package uno.intersoft.pphe.data.datasource

import ma.k_2
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface PushTokenRemoteDataSource {

    /**
     * All arguments except companyGlobalId are Strings, so swapping devId, devOs or token still
     * compiles.
     */
    fun sendToken(
        devId: String,
        devOs: String,
        token: String,
        companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
