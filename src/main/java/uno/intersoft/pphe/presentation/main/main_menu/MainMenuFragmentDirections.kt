/*
 * Builds navigation directions for each destination the main menu can open. Most actions carry
 * only an action id through ActionOnlyNavDirections. The web view action is a private data class
 * that also packs a URL and a leave-alert flag into its argument Bundle. Callers get every
 * direction from the companion factories, since the outer class has a private constructor.
 */
package uno.intersoft.pphe.presentation.main.main_menu

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import uno.intersoft.pphe.R

class MainMenuFragmentDirections private constructor() {
  private data class ActionMainMenuFragmentToWebViewFragment2(
    val webURL: String,
    val showAlertOnLeave: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainMenuFragment_to_webViewFragment2

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle keys must match the argument names the destination reads. The flag is always
        // written, and is false when the caller omits it.
        result.putString("webURL", this.webURL)
        result.putBoolean("showAlertOnLeave", this.showAlertOnLeave)
        return result
      }
  }

  companion object {
    public fun actionMainMenuFragmentToCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_categoriesFragment)

    public fun actionMainMenuFragmentToEndpointSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_endpointSetupFragment)

    public fun actionMainMenuFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_languageFragment)

    public fun actionMainMenuFragmentToMobileKeyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_mobileKeyFragment)

    public fun actionMainMenuFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_notificationsFragment)

    public fun actionMainMenuFragmentToQrScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_qrScannerFragment)

    public fun actionMainMenuFragmentToStartupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_startupFragment)

    /**
     * Because showAlertOnLeave defaults to false, callers only need to pass the URL.
     */
    public fun actionMainMenuFragmentToWebViewFragment2(webURL: String,
        showAlertOnLeave: Boolean = false): NavDirections = ActionMainMenuFragmentToWebViewFragment2(webURL, showAlertOnLeave)
  }
}
