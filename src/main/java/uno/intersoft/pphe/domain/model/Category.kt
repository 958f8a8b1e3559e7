/*
 * Immutable record for one company's category, holding its display image URLs, optional filters
 * and settings for opening its link.
 */
package uno.intersoft.pphe.domain.model

data class Category(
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
