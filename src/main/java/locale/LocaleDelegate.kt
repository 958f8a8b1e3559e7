package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The activity side of the app's language: a screen's resources follow the language the locale
 * library made the default (Locale.getDefault()), whatever the system's is.
 */
class LocaleDelegate {

    /** The context a screen starts from, in the app's language. */
    fun attachBaseContext(base: Context): Context {
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale.getDefault())
        return base.createConfigurationContext(configuration)
    }

    /** Puts the app's language back into the resources of [context] (e.g. after something reset them). */
    @Suppress("DEPRECATION")
    fun applyTo(context: Context) {
        val configuration = context.resources.configuration
        configuration.setLocale(Locale.getDefault())
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
