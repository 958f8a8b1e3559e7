@file:JvmName("NotificationKt")

package uno.intersoft.pphe.domain.model

import uno.intersoft.pphe.presentation.model.NotificationItem

fun List<NotificationItem>.mapToDomain(): List<Notification> = map { it.mapToDomain() }

/**
 * Arguments are positional, so reordering Notification's String fields would silently swap values.
 */
fun NotificationItem.mapToDomain(): Notification = Notification(
    id, date, messageTitle, messageShort, messageLong, imgPath, isRead
)
