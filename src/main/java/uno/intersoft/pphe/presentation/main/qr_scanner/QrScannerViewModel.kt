/*
 * Reads user preferences for the scanner screen and triggers navigation to the camera.
 */
package uno.intersoft.pphe.presentation.main.qr_scanner

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.presentation.base.BaseViewModel

class QrScannerViewModel(
    val userPreferences: UserPreferences
) : BaseViewModel() {

    fun getIsHolmes(): Boolean {
        // A null or empty companyId gives false; otherwise only the exact string "14" gives true.
        return if (userPreferences.companyId.isNullOrEmpty())
            false
        else
            userPreferences.companyId == "14"
    }

    fun navigateToCameraView() {
        navigate(QrScannerFragmentDirections.actionQrScannerFragmentToCameraFragment())
    }

    fun getLanguage(): String? {
        return userPreferences.selectedLanguageLocale
    }
}
