package uno.intersoft.pphe.datasource.model

import fa.g_2

/**
 * Title and long text are var, so they can be reassigned after construction; the other fields stay
 * fixed.
 */
data class PushNotificationResponseEntity(
    @g_2(name = "ID") val id: Int,
    @g_2(name = "Date") val date: String,
    @g_2(name = "MessageTitle") var messageTitle: String?,
    @g_2(name = "MessageShort") val messageShort: String?,
    @g_2(name = "MessageLong") var messageLong: String?,
    @g_2(name = "ImgPath") val imgPath: String?
)
