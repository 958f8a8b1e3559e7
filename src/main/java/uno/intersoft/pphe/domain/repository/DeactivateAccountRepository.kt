package uno.intersoft.pphe.domain.repository

import ma.k_2

import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface DeactivateAccountRepository {
    /**
     * The callers shown pass devOs "Android" and companyGlobalId 1.
     */
    fun deactivateAccount(
        devId: String, devOs: String, resId: String, companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
