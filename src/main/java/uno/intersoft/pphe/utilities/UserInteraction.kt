package uno.intersoft.pphe.utilities

import android.app.Activity
import android.view.WindowManager

/** Lets touches reach the activity's window again. */
fun enableUserInteraction(activity: Activity) {
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
}

/** Keeps touches off the activity's window (while a long operation runs). */
fun disableUserInteraction(activity: Activity) {
    activity.window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
}
