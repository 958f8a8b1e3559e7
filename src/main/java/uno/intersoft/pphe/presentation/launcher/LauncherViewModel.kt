/*
 * Sets default language preferences when the app launches.
 */
package uno.intersoft.pphe.presentation.launcher

import androidx.lifecycle.ViewModel
import uno.intersoft.pphe.data.repository.UserPreferences

class LauncherViewModel(private val userPreferences: UserPreferences) : ViewModel() {

    /**
     * Fills in both locales only when no app locale is saved, so a choice made earlier is kept.
     */
    fun setLanguage() = with(userPreferences) {
        if (selectedLanguageLocale.isNullOrEmpty()) {
            selectedLanguageLocale = "en"
            selectedLanguageServerLocale = "EN"
        }
    }
}
