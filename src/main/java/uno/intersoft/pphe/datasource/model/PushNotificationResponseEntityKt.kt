@file:JvmName("PushNotificationResponseEntityKt")

package uno.intersoft.pphe.datasource.model

import uno.intersoft.pphe.domain.model.Notification

/**
 * The entity has no checked field, so every mapped notification starts with isChecked always
 * false.
 */
fun PushNotificationResponseEntity.mapToDomain(): Notification {
    return Notification(
        id = id,
        date = date,
        messageTitle = messageTitle,
        messageShort = messageShort,
        messageLong = messageLong,
        imgPath = imgPath,
        isChecked = false
    )
}
