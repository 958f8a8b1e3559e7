/*
 * Callback contract for an adapter to report a click on a view inside a given view holder.
 */
package uno.intersoft.pphe.presentation.main.mobile_key

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface AdapterOnClickListener<in T : RecyclerView.ViewHolder> {
    fun onClick(viewHolder: T, view: View)
}
