/*
 * Holds notification data for the presentation layer and copies domain Notification objects into
 * it field by field, either one at a time or as a list.
 */
package uno.intersoft.pphe.presentation.model

import uno.intersoft.pphe.domain.model.Notification

data class NotificationItem (
    val id: Int,
    val date: String?,
    val messageTitle: String?,
    val messageShort: String?,
    val messageLong: String?,
    val imgPath: String?,
    val isRead: Boolean
)

/**
 * Returns a new list with the same size and order as the source, so an empty list yields an empty
 * list.
 */
fun List<Notification>.mapToPresentation() =
    map {
        NotificationItem(
            id = it.id,
            date = it.date,
            messageTitle = it.messageTitle,
            messageShort = it.messageShort,
            messageLong = it.messageLong,
            imgPath = it.imgPath,
            isRead = it.isRead
        )
    }

fun Notification.mapToPresentation() =
    NotificationItem(
        id = id,
        date = date,
        messageTitle = messageTitle,
        messageShort = messageShort,
        messageLong = messageLong,
        imgPath = imgPath,
        isRead = isRead
    )
