/*
 * Implements GetAccountRemoteDataSource by forwarding its five arguments in the same order to
 * GetAccountApi.getAccountDetails and returning the GetAccountResponseEntity without mapping it to
 * a domain type.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.GetAccountRemoteDataSource
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity

class GetAccountRemoteDataSourceImpl(
    private val api: GetAccountApi
) : GetAccountRemoteDataSource {
    override fun getAccountDetails(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        companyGlobalId: Int,
    ): Single<GetAccountResponseEntity> =
        api.getAccountDetails(devId, devOs, resId, lang, companyGlobalId)
}
