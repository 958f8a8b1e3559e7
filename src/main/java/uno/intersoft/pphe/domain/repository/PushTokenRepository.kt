package uno.intersoft.pphe.domain.repository

import ma.k_2

import uno.intersoft.pphe.datasource.model.BaseResponseEntity

interface PushTokenRepository {
    /**
     * PushTokenUseCase fills everything but token from UserPreferences and constants.
     */
    fun sendToken(
        devId: String,
        devOs: String,
        token: String,
        companyGlobalId: Int
    ): k_2<BaseResponseEntity>
}
