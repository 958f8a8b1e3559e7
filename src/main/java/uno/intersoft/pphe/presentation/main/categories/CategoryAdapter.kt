/*
 * A RecyclerView ListAdapter for category rows. CategoryDiffCallback lets DiffUtil compare old and
 * new lists first by id, then by data-class equality. Each bind gives the row a listener built for
 * its own item. executePendingBindings then pushes the values to the views before the row is
 * drawn, not on a later frame.
 */
package uno.intersoft.pphe.presentation.main.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uno.intersoft.pphe.databinding.ListItemCategoryBinding
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.main.main_menu.navigateSafe
import uno.intersoft.pphe.presentation.model.CategoryItem

/**
 * Category list (list_item_category). A click opens the category's web page: in the app when
 * isExternalBrowser is "0", otherwise through MainActivity outside it, as the menu does.
 */
class CategoryAdapter : ListAdapter<CategoryItem, CategoryAdapter.ViewHolder>(CategoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(createOnClickListener(item), item)
    }

    private fun createOnClickListener(item: CategoryItem) = View.OnClickListener {
        // Only the exact text "0" opens the page in the app; any other value, such as "false" or
        // "", takes the external route.
        if (item.isExternalBrowser == "0") it.findNavController().navigateSafe(
            CategoriesFragmentDirections.actionCategoriesFragmentToWebViewFragment2(item.webLink)
        )
        else MainActivity.isExternalLink.value = item.webLink
    }

    class ViewHolder(private val binding: ListItemCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: CategoryItem) {
            binding.clickListener = listener
            binding.category = item
            // Without this, a recycled row could briefly show the previous item's name.
            binding.executePendingBindings()
        }
    }
}

internal class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryItem>() {

    /**
     * Rows with the same id count as one entry, so moves and changes animate instead of a remove
     * plus an insert.
     */
    override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean = oldItem.id == newItem.id

    /**
     * The data-class equality compares all eleven constructor fields, so a change to any of them
     * rebinds the row.
     */
    override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean = oldItem == newItem
}
