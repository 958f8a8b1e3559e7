@file:JvmName("PushNotificationResponseEntityKt")

package uno.intersoft.pphe.datasource.model

import uno.intersoft.pphe.domain.model.Notification

/**
 * The entity has no read field, so every mapped notification starts unread.
 */
fun PushNotificationResponseEntity.mapToDomain(): Notification {
    return Notification(
        id = id,
        date = date,
        messageTitle = messageTitle,
        messageShort = messageShort,
        messageLong = messageLong,
        imgPath = imgPath,
        isRead = false
    )
}

fun List<PushNotificationResponseEntity>.mapToDomain(): List<Notification> = map { it.mapToDomain() }
