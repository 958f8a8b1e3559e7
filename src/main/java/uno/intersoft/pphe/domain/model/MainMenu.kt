/*
 * Menu entry record with the same fields as Category plus a category type id and a mutable login
 * flag.
 */
package uno.intersoft.pphe.domain.model

data class MainMenu(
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
    val isExternalBrowser: String,
    val categoryTypeId: String,
    var loginNeeded: Boolean?
)
