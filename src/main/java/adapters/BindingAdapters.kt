/*
 * Data binding adapters that map boolean layout attributes to a view's visibility or a button's
 * enabled state. They also load an ImageView from a URL through Glide or from a drawable resource.
 * "visible" and "flag" behave alike, and "gone" is their inverse; each hides with GONE, so a
 * hidden view takes no space in the layout.
 */
package adapters

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("gone")
    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("flag")
    fun setFlag(view: View, flag: Boolean) = setVisible(view, flag)

    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view.context).load(url).into(view)
    }

    @JvmStatic
    @BindingAdapter("imageResource")
    fun setImageResource(view: ImageView, resId: Int?) {
        // A null resource id leaves whatever image the view already shows.
        if (resId != null) view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("buttonState")
    fun bindButtonState(button: Button, disabled: Boolean) {
        // The attribute says "disabled", so true turns the button off.
        button.isEnabled = !disabled
    }
}
