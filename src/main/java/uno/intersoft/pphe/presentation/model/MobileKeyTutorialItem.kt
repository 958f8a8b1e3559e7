/*
 * Immutable data for one tutorial page: text, optional image, navigation flags.
 */
package uno.intersoft.pphe.presentation.model

data class MobileKeyTutorialItem (
    val id: Int,
    val title: String,
    val description: String?,
    val imageId: Int?,
    val hasLeft:Boolean?,
    val hasRight:Boolean?
)
