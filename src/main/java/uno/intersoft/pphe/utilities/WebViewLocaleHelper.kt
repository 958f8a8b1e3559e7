package uno.intersoft.pphe.utilities

import android.app.Activity
import android.webkit.WebView
import locale.LocaleDelegate

/**
 * The first WebView of a process puts the system language back into the resources (Android 7 and
 * later). Creating one up front, then applying the app's language again, keeps the screens in the
 * language the user chose.
 */
class WebViewLocaleHelper(private val activity: Activity) {

    fun implementWorkaround() {
        WebView(activity).destroy()
        LocaleDelegate().applyTo(activity)
    }
}
