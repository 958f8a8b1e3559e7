package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json

/**
 * The list items have the shape of the single notification that NotificationGet answers.
 */
data class NotificationsResponseEntity(
    @Json(name = "ResponseCode") val responseCode: Int,
    @Json(name = "Message") val message: String?,
    @Json(name = "Notifications") val notifications: List<PushNotificationResponseEntity>?
)
