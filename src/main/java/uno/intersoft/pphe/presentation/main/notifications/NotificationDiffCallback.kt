/*
 * Tells the list adapter how to diff notification lists: rows match by id, and a matched row is
 * redrawn only when equals reports that the old and new items differ.
 */
package uno.intersoft.pphe.presentation.main.notifications

import androidx.recyclerview.widget.DiffUtil

import uno.intersoft.pphe.presentation.model.NotificationItem

internal class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationItem>() {

    override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem): Boolean {
        return oldItem == newItem
    }
}
