/*
 * Binds each notification to a swipeable row. New lists arrive through submitList and are diffed
 * with NotificationDiffCallback. Each bound row gets the shared view model and a click listener
 * that asks the view model to delete that notification by id. A single ViewBinderHelper, kept for
 * the adapter's lifetime, tracks the open or closed state of every row's swipe layout, keyed by
 * the notification id as a string.
 */
package uno.intersoft.pphe.presentation.main.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper

import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.ListItemNotificationsBinding
import uno.intersoft.pphe.presentation.model.NotificationItem

/**
 * Adapter for the [RecyclerView] in [NotificationsFragment].
 */
class NotificationsAdapter(
    private val vm: NotificationsViewModel
) : ListAdapter<NotificationItem, NotificationsAdapter.ViewHolder>(NotificationDiffCallback()) {

    private val viewBinderHelper = ViewBinderHelper()

    /**
     * Removes the given notification when clicked.
     */
    private fun createOnClickListener(notificationItem: NotificationItem): View.OnClickListener {
        return View.OnClickListener {
            vm.removeNotification(notificationItem.id)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItem(position)) {
            viewBinderHelper.run {
                // The following function is required for opening only ONE swipe layout at the time.
                setOpenOnlyOne(true)
                // The !! throws if the row layout has no SwipeRevealLayout with this id. Binding
                // under the id string ties swipe state to the notification rather than to the
                // recycled holder.
                holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipe_reveal_layout)!!.let {
                    bind(it, id.toString())
                }
                // Every rebind closes the row, so a recycled or refreshed row never appears
                // already swiped open.
                closeLayout(id.toString())
            }
            holder.bind(createOnClickListener(this), this, vm)
            // The tag exposes the bound item to code that only holds the row view.
            holder.itemView.tag = this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemNotificationsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ListItemNotificationsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            listener: View.OnClickListener,
            notificationItem: NotificationItem,
            vm: NotificationsViewModel
        ) {
            with(binding) {
                clickListener = listener
                notification = notificationItem
                viewModel = vm
                // Applies the new variables at once rather than on the next frame, so a recycled
                // row doesn't briefly show its previous item.
                executePendingBindings()
            }
        }
    }
}
