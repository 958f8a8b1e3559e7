/*
 * Carries the notification id as one Int entry under the key "notificationId". fromBundle falls
 * back to 1 when the key is missing, which matches the constructor default.
 */
package uno.intersoft.pphe.presentation.main.notification_details

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationDetailsFragmentArgs(
        val notificationId: Int = 1
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("notificationId", this.notificationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = NotificationDetailsFragmentArgs::class.java.classLoader
            val notificationId : Int
            if (bundle.containsKey("notificationId")) {
                notificationId = bundle.getInt("notificationId")
            } else {
                notificationId = 1
            }
            return NotificationDetailsFragmentArgs(notificationId)
        }
    }
}
