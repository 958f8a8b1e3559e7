/*
 * Registers the current device with the server using the device id kept in UserPreferences.
 */
package uno.intersoft.pphe.domain.usecase

import io.reactivex.Single

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.domain.repository.RegisterDeviceRepository

class RegisterDeviceUseCase(
    private val registerDeviceRepository: RegisterDeviceRepository,
    private val userPreferences: UserPreferences
) {
    /**
     * Throws NullPointerException at call time if deviceId is not stored yet; OS is always
     * "Android" and companyGlobalId is always 1.
     */
    fun registerDevice(): Single<BaseResponseEntity> =
        registerDeviceRepository.registerDevice(
            userPreferences.deviceId!!,
            "Android",
            1
        )
}
