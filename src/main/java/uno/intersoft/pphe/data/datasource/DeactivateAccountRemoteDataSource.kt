/*
 * Contract for a remote call that takes device, resource and company identifiers and emits one
 * BaseResponseEntity through a Single.
 */
package uno.intersoft.pphe.data.datasource

import io.reactivex.Single
import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface DeactivateAccountRemoteDataSource {

    fun deactivateAccount(
        devId: String,
        devOs: String,
        resId: String,
        companyGlobalId: Int): Single<BaseResponseEntity>
}
