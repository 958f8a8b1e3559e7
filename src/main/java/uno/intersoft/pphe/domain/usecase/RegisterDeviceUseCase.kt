package uno.intersoft.pphe.domain.usecase

import ma.k_2

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.domain.repository.RegisterDeviceRepository

class RegisterDeviceUseCase(
    private val registerDeviceRepository: RegisterDeviceRepository,
    private val userPreferences: UserPreferences
) {
    /**
     * Needs only deviceId from preferences; if it is null, !! throws before the repository is
     * called.
     */
    fun registerDevice(): k_2<BaseResponseEntity> =
        registerDeviceRepository.registerDevice(
            userPreferences.deviceId!!,
            "Android",
            1
        )
}
