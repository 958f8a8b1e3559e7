/*
 * Declares the server call that activates a key for a device, resource, language and endpoint,
 * emitting one response entity through a Single.
 */
package uno.intersoft.pphe.domain.repository

import io.reactivex.Single

import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity

interface ActivateKeyRepository {
    /**
     * Unlike the other repositories, companyGlobalId is a String here.
     */
    fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        endpointId: String,
        companyGlobalId: String
    ): Single<ActivateKeyResponseEntity>
}
