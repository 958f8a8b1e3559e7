/*
 * Builds the navigation action from the categories screen to the web view screen, packing the URL
 * and the leave-alert flag into a Bundle under fixed keys.
 */
package uno.intersoft.pphe.presentation.main.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import uno.intersoft.pphe.R

class CategoriesFragmentDirections private constructor() {
  companion object {
    /**
     * When not given, the leave alert defaults to off.
     */
    fun actionCategoriesFragmentToWebViewFragment2(webURL: String, showAlertOnLeave: Boolean =
        false): NavDirections = ActionCategoriesFragmentToWebViewFragment2(webURL, showAlertOnLeave)
  }

  private data class ActionCategoriesFragmentToWebViewFragment2(
    val webURL: String,
    val showAlertOnLeave: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriesFragment_to_webViewFragment2

    /**
     * These key strings must match the argument names the web view destination reads.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("webURL", this.webURL)
        result.putBoolean("showAlertOnLeave", this.showAlertOnLeave)
        return result
      }
  }
}
