/*
 * The envelope of the categories call: an outcome code, an optional message and the category list.
 */
package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json

data class CategoryResponseEntity(
    @Json(name = "ResponseCode") val responseCode: Int,
    @Json(name = "Message") val message: String?,
    @Json(name = "Categories") val categories: List<CategoryItemEntity>
)
