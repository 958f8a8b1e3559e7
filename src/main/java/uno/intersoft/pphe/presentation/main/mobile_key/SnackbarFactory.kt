package uno.intersoft.pphe.presentation.main.mobile_key

import android.view.View
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.google.android.material.snackbar.Snackbar

/**
 * Tells of a failed mobile keys call on [view]: the retry action when the caller gives one,
 * else the dismiss action.
 */
class SnackbarFactory(private val view: View) {

    fun createAndShow(exception: MobileKeysException, retryListener: View.OnClickListener?, dismissListener: View.OnClickListener) {
        val snackbar = Snackbar.make(view, exception.message ?: exception.errorCode.name, Snackbar.LENGTH_INDEFINITE)
        if (retryListener != null) snackbar.setAction("Retry", retryListener) else snackbar.setAction("Dismiss", dismissListener)
        snackbar.show()
    }
}
