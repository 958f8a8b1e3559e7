/*
 * Provides the navigation actions that lead away from the settings screen. The language and
 * notifications actions carry no arguments and wrap only their action ID. The web view action
 * packs webURL and showAlertOnLeave into a Bundle under those exact key names, so the destination
 * must read them back by the same names. The private constructor leaves the companion factories as
 * the only entry point.
 */
package uno.intersoft.pphe.presentation.main.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uno.intersoft.pphe.R

public class SettingsFragmentDirections private constructor() {
  private data class ActionSettingsFragmentToWebViewFragment2(
    public val webURL: String,
    public val showAlertOnLeave: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_settingsFragment_to_webViewFragment2

    public override fun getArguments(): Bundle {
      // A new Bundle is built on each call. When the caller omits showAlertOnLeave, the Bundle
      // holds false.
      val result = Bundle()
      result.putString("webURL", this.webURL)
      result.putBoolean("showAlertOnLeave", this.showAlertOnLeave)
      return result
    }
  }

  public companion object {
    public fun actionSettingsFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment)

    public fun actionSettingsFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationsFragment)

    public fun actionSettingsFragmentToWebViewFragment2(webURL: String, showAlertOnLeave: Boolean =
        false): NavDirections = ActionSettingsFragmentToWebViewFragment2(webURL, showAlertOnLeave)
  }
}
