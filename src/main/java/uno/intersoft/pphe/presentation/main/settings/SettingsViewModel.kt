/*
 * Backs the settings screen: it reports whether a user is signed in and turns layout actions into
 * navigation. Language, notifications and self check-in go through BaseViewModel.navigate. Rate-us
 * and sign-out are posted as events for the fragment and MainActivity to handle.
 */
package uno.intersoft.pphe.presentation.main.settings

import livedata.SingleLiveEvent
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.presentation.base.BaseViewModel

class SettingsViewModel(private val userPreferences: UserPreferences) : BaseViewModel() {
    val rateUs: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun isLoggedIn(): Boolean {
        // A user counts as signed in only when resId is non-empty, so both null and "" mean signed
        // out.
        return !userPreferences.resId.isNullOrEmpty()
    }

    fun navigateToLanguageFragment() =
        navigate(SettingsFragmentDirections.actionSettingsFragmentToLanguageFragment())

    fun navigateToNotificationsFragment() =
        navigate(SettingsFragmentDirections.actionSettingsFragmentToNotificationsFragment())

    /**
     * postValue queues the event instead of navigating, so the fragment can open the flow through
     * the activity.
     */
    fun navigateToRateUs() = rateUs.postValue(true)

    fun navigateToSelfCheckinFragment() =
        navigate(SettingsFragmentDirections.actionSettingsFragmentToWebViewFragment2("https://checkin.example/main?mo=yes"))

    fun signOut() {
        // Posts to a shared flag on MainActivity, not to an event owned by this view model.
        MainActivity.wasSignedOutClicked.postValue(true)
    }
}
