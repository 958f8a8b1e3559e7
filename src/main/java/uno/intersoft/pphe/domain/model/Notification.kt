/*
 * Domain notification record, with mappers that turn presentation NotificationItem objects, one at
 * a time or as a list, into it.
 */
package uno.intersoft.pphe.domain.model

import uno.intersoft.pphe.presentation.model.NotificationItem

data class Notification(
    val id: Int,
    val date: String?,
    val messageTitle: String?,
    val messageShort: String?,
    val messageLong: String?,
    val imgPath: String?,
    val isRead: Boolean
)

fun List<NotificationItem>.mapToDomain(): List<Notification> = map { it.mapToDomain() }

/**
 * Arguments are passed by position, so reordering Notification's String? parameters would still
 * compile but silently swap their values.
 */
fun NotificationItem.mapToDomain(): Notification = Notification(
    id, date, messageTitle, messageShort, messageLong, imgPath, isRead
)
