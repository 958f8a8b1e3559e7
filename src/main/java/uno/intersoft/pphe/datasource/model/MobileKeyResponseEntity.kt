/*
 * The answer of the mobile key call: an outcome code and message, plus an endpoint id and an
 * invitation code, each nullable.
 */
package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json

data class MobileKeyResponseEntity(
    @Json(name = "ResponseCode") val responseCode: Int,
    @Json(name = "Message") val message: String?,
    @Json(name = "EndpointID") val endpointId: String?,
    @Json(name = "InvitationCode") val invitationCode: String?
)
