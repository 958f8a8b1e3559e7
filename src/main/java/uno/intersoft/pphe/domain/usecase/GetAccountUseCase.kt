/*
 * Loads account details for the current device, building every request argument from
 * UserPreferences with the OS fixed to "Android" and companyGlobalId to 1.
 */
package uno.intersoft.pphe.domain.usecase

import io.reactivex.Single

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.GetAccountResponseEntity
import uno.intersoft.pphe.domain.repository.GetAccountRepository

class GetAccountUseCase(
    private val getAccountRepository: GetAccountRepository,
    private val userPreferences: UserPreferences
) {
    /**
     * Sends comparableResId; any null preference throws NullPointerException when this method is
     * called, before a Single is returned.
     */
    fun getAccountDetails(): Single<GetAccountResponseEntity> =
        getAccountRepository.getAccountDetails(
            userPreferences.deviceId!!,
            "Android",
            userPreferences.comparableResId!!,
            userPreferences.selectedLanguageServerLocale!!,
            1
        )

    /**
     * Identical except that it sends resId instead of comparableResId, so the two calls may
     * identify the account differently.
     */
    fun getAccountDetailsForMobileKey(): Single<GetAccountResponseEntity> =
        getAccountRepository.getAccountDetails(
            userPreferences.deviceId!!,
            "Android",
            userPreferences.resId!!,
            userPreferences.selectedLanguageServerLocale!!,
            1
        )
}
