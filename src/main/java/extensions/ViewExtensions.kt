package extensions

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar

/** Shows [message] in a snackbar over the activity's content for [duration] (a Snackbar length). */
fun showMessage(activity: Activity, message: String?, duration: Int) {
    Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message.orEmpty(), duration).show()
}

/** The same from a fragment (MainMenuFragment, NotificationsFragment), over its activity. */
fun Fragment.showMessage(message: String?, duration: Int) = showMessage(requireActivity(), message, duration)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun SwipeRefreshLayout.showLoading() {
    isRefreshing = true
}

fun SwipeRefreshLayout.hideLoading() {
    isRefreshing = false
}
