/*
 * Holds the language screen's state on top of UserPreferences, which it reads and writes directly
 * instead of keeping its own copy. A tap stores both the locale and its server form at once, and
 * the locale stored when the view model was built is kept for comparison. Done compares that
 * locale with the current one and posts either the new code or null. The fragment reads
 * selectedDefault on resume and, if Done was not clicked, writes it back on stop.
 */
package uno.intersoft.pphe.presentation.main.language

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.presentation.base.BaseViewModel

class LanguageViewModel(private val userPreferences: UserPreferences) : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val onLanguageChange = MutableLiveData<String>()
    val languageChange = MutableLiveData<String>()
    private var wasDoneClicked: Boolean = false
    /**
     * Captured once at construction; later taps do not change it, so Done compares against the
     * locale stored when the screen opened.
     */
    private var langSelectedDefault: String? = userPreferences.selectedLanguageLocale

    val languageSelected
        get() = userPreferences.selectedLanguageLocale

    var selectedDefault: String?
        get() = userPreferences.selectedLanguageLocale!!
        set(value) {
            with(userPreferences) {
                this.selectedLanguageLocale = value
                // The server locale is the uppercase of the given code, so "de" becomes "DE"; a
                // null value throws here.
                this.selectedLanguageServerLocale = value!!.uppercase()
            }
        }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun onDoneClick() {

        // Opened with "en" and left on "de", this posts "de"; switched to "de" and back to "en",
        // it posts null and the screen only closes.
        languageChange.value =
            if (langSelectedDefault != userPreferences.selectedLanguageLocale) {
                userPreferences.selectedLanguageLocale
            } else {
                null
            }
        wasDoneClicked = true
    }

    fun onLanguageSelected(languageSelected: String) {
        userPreferences.selectedLanguageLocale = languageSelected
        // Codes other than the three listed update the locale but leave the server locale as it
        // was.
        when (languageSelected) {
            "nl" -> userPreferences.selectedLanguageServerLocale = "NL"
            "en" -> userPreferences.selectedLanguageServerLocale = "EN"
            "de" -> userPreferences.selectedLanguageServerLocale = "DE"
        }
        onLanguageChange.value = languageSelected
    }

    fun wasDoneButtonClicked(): Boolean = wasDoneClicked

}
