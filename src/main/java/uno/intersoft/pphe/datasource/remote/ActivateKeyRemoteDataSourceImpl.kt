/*
 * Implements ActivateKeyRemoteDataSource by handing every argument to ActivateKeyApi.activateKey,
 * with no mapping, caching or error handling, so callers get the raw response entity.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.ActivateKeyRemoteDataSource
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity

class ActivateKeyRemoteDataSourceImpl(
    private val api: ActivateKeyApi
) : ActivateKeyRemoteDataSource {
    override fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        endpointId: String,
        companyGlobalId: String
    ): Single<ActivateKeyResponseEntity> {
        // All six arguments are Strings, so a swap here would still compile; the order must match
        // the API signature.
        return api.activateKey(devId, devOs, resId, lang, endpointId, companyGlobalId)
    }
}
