package uno.intersoft.pphe.presentation.welcome.splash

import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.presentation.base.BaseViewModel

/**
 * The first screen's choices: the language (stored as LanguageViewModel stores it) and the flag
 * that the guest went on after the device was registered.
 */
class SplashViewModel(private val preferences: UserPreferences) : BaseViewModel() {

    val languageSelected
        get() = preferences.selectedLanguageLocale

    fun onLanguageSelected(languageSelected: String) {
        preferences.selectedLanguageLocale = languageSelected
        preferences.selectedLanguageServerLocale = languageSelected.uppercase()
    }

    fun onSplashScreenShown() {
        preferences.isSplashScreenShown = true
    }
}
