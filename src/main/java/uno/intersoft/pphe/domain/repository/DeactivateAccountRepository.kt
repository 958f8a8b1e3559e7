/*
 * Declares the call that deactivates an account for a device and resId, emitting one base response
 * entity through a Single.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Single

import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface DeactivateAccountRepository {
    fun deactivateAccount(
        devId: String, devOs: String, resId: String, companyGlobalId: Int
    ): Single<BaseResponseEntity>
}
