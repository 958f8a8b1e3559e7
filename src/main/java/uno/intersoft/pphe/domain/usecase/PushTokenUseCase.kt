/*
 * Sends a push token to the server for the device id kept in UserPreferences.
 */
package uno.intersoft.pphe.domain.usecase

import io.reactivex.Single

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.domain.repository.PushTokenRepository

class PushTokenUseCase(
    private val pushTokenRepository: PushTokenRepository,
    private val userPreferences: UserPreferences
) {

    /**
     * deviceId is unwrapped with !!, so a missing id throws when this is called; OS is fixed to
     * "Android" and companyGlobalId to 1.
     */
    fun sendToken(token: String): Single<BaseResponseEntity> =
        pushTokenRepository.sendToken(
            userPreferences.deviceId!!,
            "Android",
            token,
            1
        )
}
