/*
 * Holds one push notification parsed from JSON by Moshi, with each @Json name matching the
 * server's capitalised key, and converts it, singly or as a list, into the domain Notification;
 * messageTitle and messageLong are var, so they can change after parsing.
 */
package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json
import uno.intersoft.pphe.domain.model.Notification

data class PushNotificationResponseEntity(
    @Json(name = "ID") val id: Int,
    @Json(name = "Date") val date: String,
    @Json(name = "MessageTitle") var messageTitle: String?,
    @Json(name = "MessageShort") val messageShort: String?,
    @Json(name = "MessageLong") var messageLong: String?,
    @Json(name = "ImgPath") val imgPath: String?
)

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

/**
 * Maps each element in order through the single-entity mapper, so an empty list gives an empty
 * list.
 */
fun List<PushNotificationResponseEntity>.mapToDomain(): List<Notification> = map { it.mapToDomain() }
