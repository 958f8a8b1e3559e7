/*
 * Binds "checkedState" to a CompoundButton, writing the checked state on every bind.
 */
package checkadapters

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter

object CheckBindingAdapters {

    @JvmStatic
    @BindingAdapter("checkedState")
    fun setCheckedState(button: CompoundButton, checked: Boolean) {
        button.isChecked = checked
    }
}
