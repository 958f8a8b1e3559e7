package uno.intersoft.pphe.datasource.model

import com.squareup.moshi.Json

/**
 * The guest's stay. An answer with a code other than 0 carries no stay, so the fields the
 * callers read as non-null default to empty text.
 */
data class GetAccountResponseEntity(
    @Json(name = "ResponseCode") val responseCode: Int,
    @Json(name = "Message") val message: String?,
    @Json(name = "AskPay") val askPay: String? = null,
    @Json(name = "FirstName") val firstName: String = "",
    @Json(name = "LastName") val lastName: String = "",
    @Json(name = "PropertyName") val propertyName: String = "",
    @Json(name = "Country") val country: String = "",
    @Json(name = "CompanyID") val companyId: String = "",
    @Json(name = "OwnerKeyShare") val ownerKeyShare: String = "",
    @Json(name = "GpsX") val gpsX: String = "",
    @Json(name = "GpsY") val gpsY: String = "",
    @Json(name = "CheckoutDateTime") val checkoutDateTime: String = "",
    @Json(name = "AccountOwner") val accountOwner: String? = null,
    @Json(name = "MobileKeySupport") val mobileKeySupport: String? = null,
    @Json(name = "CodeServices") val codeServices: String? = null,
    @Json(name = "GraceDateTime") val graceDateTime: String? = null,
    @Json(name = "DeactivateKey") val deactivateKey: String? = null,
    @Json(name = "RoomNumber") val roomNumber: String? = null
)
