/*
 * Declares the server calls for a mobile-key endpoint: registering one for a user and device, and
 * deleting one by id.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Single

import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.MobileKeyResponseEntity

interface MobileKeyRepository {
    fun deleteEndPoint(
        endPointId: String,
        companyGlobalId: Int
    ): Single<BaseResponseEntity>

    /**
     * MobileKeyUseCase fills username with the stored resId.
     */
    fun setEndPoint(
        lang: String,
        username: String,
        devOs: String,
        devId: String,
        companyGlobalId: Int
    ): Single<MobileKeyResponseEntity>
}
