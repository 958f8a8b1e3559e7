package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json

/**
 * Title and long text are var, so they can be reassigned after construction; the other fields stay
 * fixed.
 */
data class PushNotificationResponseEntity(
    @Json(name = "ID") val id: Int,
    @Json(name = "Date") val date: String,
    @Json(name = "MessageTitle") var messageTitle: String?,
    @Json(name = "MessageShort") val messageShort: String?,
    @Json(name = "MessageLong") var messageLong: String?,
    @Json(name = "ImgPath") val imgPath: String?
)
