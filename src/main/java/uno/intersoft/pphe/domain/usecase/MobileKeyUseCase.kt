/*
 * Drives a mobile-key endpoint: registering it, activating a key for it and deleting it, with
 * every argument read from UserPreferences or fixed constants. activateKey and deleteEndPoint
 * unwrap endPointId with !!, so it must already be stored when they are called. This class only
 * reads preferences and never writes them, and each !! throws at call time rather than inside the
 * returned Single.
 */
package uno.intersoft.pphe.domain.usecase

import android.annotation.SuppressLint

import io.reactivex.Single

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.datasource.model.ActivateKeyResponseEntity
import uno.intersoft.pphe.datasource.model.BaseResponseEntity
import uno.intersoft.pphe.datasource.model.MobileKeyResponseEntity
import uno.intersoft.pphe.domain.repository.ActivateKeyRepository
import uno.intersoft.pphe.domain.repository.MobileKeyRepository

class MobileKeyUseCase(
    private val mobileKeysRepository: MobileKeyRepository,
    private val userPreferences: UserPreferences,
    private val activateKeyRepository: ActivateKeyRepository
) {

    /**
     * companyGlobalId is the String "1" here because ActivateKeyRepository takes a String, while
     * the other calls pass the Int 1.
     */
    fun activateKey(): Single<ActivateKeyResponseEntity> =
        activateKeyRepository.activateKey(
            userPreferences.deviceId!!,
            "Android",
            userPreferences.resId!!,
            userPreferences.selectedLanguageServerLocale!!,
            userPreferences.endPointId!!,
            "1"
        )

    fun deleteEndPoint(): Single<BaseResponseEntity> =
        mobileKeysRepository.deleteEndPoint(
            userPreferences.endPointId!!,
            1
        )

    /**
     * The stored resId goes into the username position of MobileKeyRepository.setEndPoint, after
     * the language.
     */
    @SuppressLint("DefaultLocale")
    fun setEndPoint(): Single<MobileKeyResponseEntity> =
        mobileKeysRepository.setEndPoint(
            userPreferences.selectedLanguageServerLocale!!,
            userPreferences.resId!!,
            "Android",
            userPreferences.deviceId!!,
            1
        )
}
