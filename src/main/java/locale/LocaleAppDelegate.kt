package locale

import android.content.Context
import java.util.Locale
import uno.intersoft.pphe.data.repository.UserPreferences

/**
 * The application side of the app's language: the language the locale library starts from.
 */
class LocaleAppDelegate {

    /**
     * The language the guest chose (stored by the launcher and the language screens), English
     * until one is stored, as the launcher stores it. Needs Preferences.init(context) first.
     */
    fun getDefaultLocale(context: Context): Locale =
        Locale(UserPreferences().selectedLanguageLocale?.takeIf { it.isNotEmpty() } ?: "en")
}
