/*
 * A Moshi model of one category as the server sends it, plus its conversion into domain Category
 * objects.
 */
package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json
import uno.intersoft.pphe.domain.model.Category

/**
 * IsEvent and IsExternalBrowser arrive as text, not booleans, and are passed on as strings;
 * OnFooter is the only field read as a Boolean.
 */
data class CategoryItemEntity(
    @Json(name = "ID") val id: Long,
    @Json(name = "Name") val name: String,
    @Json(name = "BackgroundUrl") val backgroundUrl: String,
    @Json(name = "IconUrl") val iconUrl: String,
    @Json(name = "OnFooter") val onFooter: Boolean?,
    @Json(name = "Filter1") val filter1: String?,
    @Json(name = "Filter2") val filter2: String?,
    @Json(name = "IsEvent") val isEvent: String?,
    @Json(name = "WebLink") val webLink: String,
    @Json(name = "IsExternalBrowser") val isExternalBrowser: String
)

/**
 * The JSON item carries no company id, so the caller supplies one and every Category in the list
 * gets the same value; order and size are kept, and an empty list gives an empty list.
 */
fun List<CategoryItemEntity>.mapToDomain(companyId: Long): List<Category> = map {
    Category(
        companyId, it.id, it.name, it.backgroundUrl, it.iconUrl, it.onFooter, it.filter1, it.filter2,
        it.isEvent, it.webLink, it.isExternalBrowser
    )
}
