package uno.intersoft.pphe.domain.model

/**
 * Only id and isRead are guaranteed; every text field may be null.
 */
data class Notification(
    val id: Int,
    val date: String?,
    val messageTitle: String?,
    val messageShort: String?,
    val messageLong: String?,
    val imgPath: String?,
    val isRead: Boolean
)
