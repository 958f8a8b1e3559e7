/*
 * Binds "text" to a TextView; null clears the shown text.
 */
package textadapters

import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextBindingAdapters {

    @JvmStatic
    @BindingAdapter("text")
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
