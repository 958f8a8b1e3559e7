/*
 * Deactivates the current account by reading the device id and resId from UserPreferences and
 * passing them to the repository.
 */
package uno.intersoft.pphe.domain.usecase

import io.reactivex.Single

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.domain.repository.DeactivateAccountRepository

class DeactivateAccountUseCase(
    private val deactivateAccountRepository: DeactivateAccountRepository,
    private val userPreferences: UserPreferences
) {

    /**
     * Both preferences are unwrapped with !!, so a missing value throws NullPointerException as
     * soon as this is called, before any Single exists; OS is fixed to "Android" and
     * companyGlobalId to 1.
     */
    fun deactivateAccount(): Single<BaseResponseEntity> =
        deactivateAccountRepository.deactivateAccount(
            userPreferences.deviceId!!,
            "Android",
            userPreferences.resId!!,
            1
        )
}
