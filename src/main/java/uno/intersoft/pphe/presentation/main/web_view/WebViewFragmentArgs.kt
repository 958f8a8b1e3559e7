/*
 * Holds this screen's navigation arguments: a required URL and a leave-alert flag that defaults to
 * false. toBundle writes both under their names, and fromBundle reads them back, throwing if the
 * URL key is missing or null.
 */
package uno.intersoft.pphe.presentation.main.web_view

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val webURL: String,
  val showAlertOnLeave: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webURL", this.webURL)
    result.putBoolean("showAlertOnLeave", this.showAlertOnLeave)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      val __webURL : String?
      if (bundle.containsKey("webURL")) {
        __webURL = bundle.getString("webURL")
        if (__webURL == null) {
          throw IllegalArgumentException("Argument \"webURL\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webURL\" is missing and does not have an android:defaultValue")
      }
      val __showAlertOnLeave : Boolean
      // A missing flag key falls back to false, as in the constructor, so only the URL is
      // required.
      __showAlertOnLeave = if (bundle.containsKey("showAlertOnLeave")) {
        bundle.getBoolean("showAlertOnLeave")
      } else {
        false
      }
      return WebViewFragmentArgs(__webURL, __showAlertOnLeave)
    }
  }
}
