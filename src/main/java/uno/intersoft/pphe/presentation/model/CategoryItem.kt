/*
 * A presentation copy of a domain Category, and the list mapping that builds one field by field.
 */
package uno.intersoft.pphe.presentation.model

import uno.intersoft.pphe.domain.model.Category

/**
 * A row of the categories screen; the first one's backgroundUrl is the screen's header image.
 */
data class CategoryItem(
    val companyId: Long,
    val id: Long,
    val name: String,
    val backgroundUrl: String,
    val iconUrl: String,
    val onFooter: Boolean?,
    val filter1: String?,
    val filter2: String?,
    val isEvent: String?,
    val webLink: String,
    val isExternalBrowser: String
)

/**
 * Named arguments pair each field with its source by name; there is one item per Category in the
 * same order, and an empty list maps to an empty list.
 */
fun List<Category>.mapToPresentation() =
    map {
        CategoryItem(
            companyId = it.companyId,
            id = it.id,
            name = it.name,
            backgroundUrl = it.backgroundUrl,
            iconUrl = it.iconUrl,
            onFooter = it.onFooter,
            filter1 = it.filter1,
            filter2 = it.filter2,
            isEvent = it.isEvent,
            webLink = it.webLink,
            isExternalBrowser = it.isExternalBrowser
        )
    }
