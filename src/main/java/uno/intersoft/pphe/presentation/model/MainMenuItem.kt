/*
 * A presentation copy of a domain MainMenu, and the list mapping that builds one field by field.
 */
package uno.intersoft.pphe.presentation.model

import uno.intersoft.pphe.domain.model.MainMenu

/**
 * A row of the main menu. name is a var: the adapter renames the check-in entry on the checkout day.
 */
data class MainMenuItem(
    val companyId: Long,
    val id: Long,
    var name: String,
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

/**
 * The mapping makes a new object per entry, so reassigning name or loginNeeded on an item leaves
 * the domain MainMenu unchanged; order and size are kept.
 */
fun List<MainMenu>.mapToPresentation() =
    map {
        MainMenuItem(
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
            isExternalBrowser = it.isExternalBrowser,
            categoryTypeId = it.categoryTypeId,
            loginNeeded = it.loginNeeded
        )
    }
