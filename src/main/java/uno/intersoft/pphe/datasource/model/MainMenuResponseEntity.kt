/*
 * The envelope of the main-menu call: an outcome code, an optional message and the entries.
 */
package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json

data class MainMenuResponseEntity(
    @Json(name = "ResponseCode") val responseCode: Int,
    @Json(name = "Message") val message: String?,
    @Json(name = "MainMenuItems") val mainMenuItems: List<MainMenuItemEntity>
)
