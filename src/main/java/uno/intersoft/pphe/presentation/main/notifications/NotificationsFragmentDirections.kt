/*
 * Builds the navigation action from the notifications list to the details screen, carrying the
 * chosen id in a Bundle under "notificationId". The private constructor and private action class
 * leave the companion function as the only way to create one.
 */
package uno.intersoft.pphe.presentation.main.notifications

import android.os.Bundle

import androidx.navigation.NavDirections

import uno.intersoft.pphe.R

class NotificationsFragmentDirections private constructor() {
  private data class ActionNotificationsFragmentToNotificationDetailsFragment(
    val notificationId: Int = 1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_notificationsFragment_to_notificationDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("notificationId", this@ActionNotificationsFragmentToNotificationDetailsFragment.notificationId)
      return result
    }
  }

  companion object {
    fun actionNotificationsFragmentToNotificationDetailsFragment(notificationId: Int = 1): NavDirections =
        ActionNotificationsFragmentToNotificationDetailsFragment(notificationId)
  }
}
