package extensions

import android.app.Activity
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar

/** Shows [message] in a snackbar over the activity's content for [duration] (a Snackbar length). */
fun showMessage(activity: Activity, message: String?, duration: Int) {
    Snackbar.make(activity.findViewById<View>(android.R.id.content)!!, message.orEmpty(), duration).show()
}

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
