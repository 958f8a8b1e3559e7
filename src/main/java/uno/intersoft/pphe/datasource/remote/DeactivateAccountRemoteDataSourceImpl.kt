/*
 * Implements DeactivateAccountRemoteDataSource as a direct pass-through to DeactivateAccountApi,
 * returning the BaseResponseEntity unchanged, so any checks on its content are left to callers.
 */
package uno.intersoft.pphe.datasource.remote

import io.reactivex.Single
import uno.intersoft.pphe.data.datasource.DeactivateAccountRemoteDataSource
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

class DeactivateAccountRemoteDataSourceImpl(
    private val api: DeactivateAccountApi
) : DeactivateAccountRemoteDataSource {
    override fun deactivateAccount(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int,
    ): Single<BaseResponseEntity> =
        api.deactivateAccount(devId, devOs, resId, companyGlobalId)
}
