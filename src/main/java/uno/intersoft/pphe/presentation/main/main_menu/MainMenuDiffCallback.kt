/*
 * Lets DiffUtil match main menu items across lists by id, then compare their contents by equality.
 */
package uno.intersoft.pphe.presentation.main.main_menu

import androidx.recyclerview.widget.DiffUtil

import uno.intersoft.pphe.presentation.model.MainMenuItem

internal class MainMenuDiffCallback : DiffUtil.ItemCallback<MainMenuItem>() {

    override fun areItemsTheSame(oldItem: MainMenuItem, newItem: MainMenuItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Returning false here makes DiffUtil report a change for an item whose id matched.
     */
    override fun areContentsTheSame(oldItem: MainMenuItem, newItem: MainMenuItem): Boolean =
        oldItem == newItem
}
