package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json

/**
 * 0 activated, 1 error with message, 2 activated but the room is not ready, 3 payment needed.
 */
data class ActivateKeyResponseEntity(
    @Json(name = "ResponseCode") val responseCode: Int,
    @Json(name = "Message") val message: String?
)
