/*
 * Binds "checked" to a CompoundButton, setting it only when the state would change.
 */
package bindingadapters

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter

object CheckedBindingAdapter {

    @JvmStatic
    @BindingAdapter("checked")
    fun setChecked(button: CompoundButton, checked: Boolean) {
        if (button.isChecked != checked) button.isChecked = checked
    }
}
