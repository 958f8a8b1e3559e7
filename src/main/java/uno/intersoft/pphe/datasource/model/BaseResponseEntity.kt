package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json

/**
 * The answer of the calls that only report an outcome: 0 for success, another code with a message.
 */
data class BaseResponseEntity(
    @Json(name = "ResponseCode") val responseCode: Int,
    @Json(name = "Message") val message: String?
)
