/*
 * "visible" and "gone" delegate to adapters.BindingAdapters, so both behave the same.
 * "radioSelected" sets a RadioButton's checked state every time it is bound.
 */
package bindingadapters

import adapters.BindingAdapters
import android.view.View
import android.widget.RadioButton
import androidx.databinding.BindingAdapter

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) = BindingAdapters.setVisible(view, visible)

    @JvmStatic
    @BindingAdapter("gone")
    fun setGone(view: View, gone: Boolean) = BindingAdapters.setGone(view, gone)

    @JvmStatic
    @BindingAdapter("radioSelected")
    fun setRadioSelected(button: RadioButton, selected: Boolean) {
        button.isChecked = selected
    }
}
