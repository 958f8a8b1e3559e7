package uno.intersoft.pphe.domain.repository

import ma.k_2

import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity

/**
 * Takes every identifier as text, including companyGlobalId, unlike the other repositories.
 */
interface ActivateKeyRepository {
    fun activateKey(
        devId: String,
        devOs: String,
        resId: String,
        lang: String,
        endpointId: String,
        companyGlobalId: String
    ): k_2<ActivateKeyResponseEntity>
}
