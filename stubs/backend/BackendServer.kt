// Stand-in for the app's backend web service: not served (it is the hotel's own server). A small
// working HTTP server on this machine (loopback only) that answers the form-encoded POST calls of
// the app's Retrofit APIs from an in-memory state seeded from stubs/backend/seed.json.
package backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Serves RegisterDevice, PushToken, GetAccount, DeactivateAccount, KeyActivate, Endpoint_Insert,
 * Endpoint_Delete, CategoryMainGet, LoginWithGPS2, NotificationsGet, NotificationGet, and
 * Endpoint_Keys (for the mobile-keys stand-in: the keys issued to an endpoint), under any path
 * ending in the call's name. Port 0 picks a free port; baseUrl is what the app's Retrofit takes.
 */
class BackendServer(seed: File = File(System.getProperty("pphe.backend.seed") ?: "stubs/backend/seed.json"), port: Int = 0) {

    private class Reservation(val fields: Map<String, Any?>) {
        val resId = fields["resId"] as String
        val devices = mutableSetOf<String>()
        fun text(name: String) = fields[name] as String
        fun flag(name: String) = fields[name] as Boolean
    }

    private class Endpoint(val id: String, val devId: String, val resId: String, val invitationCode: String) {
        val keys = mutableListOf<Map<String, Any?>>()
    }

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)

    @Suppress("UNCHECKED_CAST")
    private val state = whole(json.fromJson(seed.readText())) as Map<String, Any?>
    private val hotel = state["hotel"] as Map<String, Any?>
    private val companyGlobalId = state["companyGlobalId"].toString()
    @Suppress("UNCHECKED_CAST")
    private val reservations = (state["reservations"] as List<Map<String, Any?>>).map { Reservation(it) }
    private val devices = mutableMapOf<String, MutableMap<String, String>>()
    private val endpoints = mutableMapOf<String, Endpoint>()

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    val port: Int get() = server.address.port

    val baseUrl: String get() = "http://127.0.0.1:$port/M1WebService.svc/v1/"

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The push token that device [devId] last sent (PushToken). */
    fun token(devId: String): String? = synchronized(this) { devices[devId]?.get("token") }

    private fun handle(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&").filter { it.contains("=") }
            .associate { pair -> pair.split("=", limit = 2).let { decode(it[0]) to decode(it[1]) } }
        val call = exchange.requestURI.path.substringAfterLast('/')
        val answer = synchronized(this) { answer(call, form) }
        val body = (if (answer == null) "" else json.toJson(answer)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** Seed numbers as Moshi reads them (Double) back to whole numbers where they are whole. */
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    /** The answer to one call, or null (HTTP 404) for an unknown call or a missing item. */
    private fun answer(call: String, form: Map<String, String>): Any? {
        if (call == "Endpoint_Keys") return endpointKeys(form)
        if (call == "NotificationGet") return notification(form)
        if (call !in CALLS) return null
        if (form["COMPANYGLOBAL_ID"] != companyGlobalId) return code(1, "Unknown company")
        return when (call) {
            "RegisterDevice" -> required(form, "DevID", "DevOS") {
                devices.getOrPut(form.getValue("DevID")) { mutableMapOf() }["os"] = form.getValue("DevOS")
                code(0, "Device registered")
            }
            "PushToken" -> required(form, "DevID", "Token") {
                val device = devices[form["DevID"]] ?: return@required code(1, "Device not registered")
                device["token"] = form.getValue("Token")
                code(0, "Token saved")
            }
            "GetAccount" -> getAccount(form)
            "DeactivateAccount" -> {
                val reservation = reservations.find { it.resId == form["ResID"] }
                if (reservation == null || !reservation.devices.remove(form["DevID"])) {
                    code(1, "No account for this device")
                } else {
                    endpoints.values.filter { it.devId == form["DevID"] && it.resId == reservation.resId }
                        .forEach { it.keys.clear() }
                    code(0, "Account deactivated")
                }
            }
            "Endpoint_Insert" -> required(form, "ResID", "DevID") {
                if (reservations.none { it.resId == form["ResID"] }) return@required code(1, "Unknown reservation")
                val endpoint = Endpoint(
                    UUID.randomUUID().toString(), form.getValue("DevID"), form.getValue("ResID"),
                    UUID.randomUUID().toString().replace("-", "").take(16).uppercase()
                )
                endpoints[endpoint.id] = endpoint
                code(0, "Endpoint created") + mapOf("EndpointID" to endpoint.id, "InvitationCode" to endpoint.invitationCode)
            }
            "Endpoint_Delete" ->
                if (endpoints.remove(form["ENDPOINT_ID"]) == null) code(1, "Unknown endpoint") else code(0, "Endpoint deleted")
            "KeyActivate" -> activateKey(form)
            "CategoryMainGet" -> items("menus", form, "MainMenuItems")
            "LoginWithGPS2" -> items("categories", form, "Categories")
            else -> items("notifications", form, "Notifications")
        }
    }

    private fun getAccount(form: Map<String, String>): Map<String, Any?> {
        if (form["DevID"] !in devices) return code(1, "Device not registered")
        val reservation = reservations.find { it.resId == form["ResID"] } ?: return code(1, "Unknown reservation")
        val graceEnd = Date(dateFormat.parse(reservation.text("departure")).time +
            (reservation.fields["graceMinutes"] as Long) * 60_000)
        if (graceEnd.before(Date())) return code(2, "The stay has ended")
        reservation.devices += form.getValue("DevID")
        return code(0, "OK") + mapOf(
            "AskPay" to if (reservation.flag("paid")) "0" else "1",
            "FirstName" to reservation.text("firstName"),
            "LastName" to reservation.text("lastName"),
            "PropertyName" to hotel["propertyName"],
            "Country" to hotel["country"],
            "CompanyID" to hotel["companyId"],
            "OwnerKeyShare" to reservation.text("ownerKeyShare"),
            "GpsX" to hotel["gpsX"],
            "GpsY" to hotel["gpsY"],
            "CheckoutDateTime" to reservation.text("departure"),
            "AccountOwner" to reservation.text("accountOwner"),
            "MobileKeySupport" to reservation.text("mobileKeySupport"),
            "CodeServices" to reservation.text("codeServices"),
            "GraceDateTime" to graceEnd.time.toString(),
            "DeactivateKey" to if (reservation.flag("keyRevoked")) "1" else "0",
            "RoomNumber" to reservation.text("roomNumber")
        )
    }

    private fun activateKey(form: Map<String, String>): Map<String, Any?> {
        val reservation = reservations.find { it.resId == form["ResId"] } ?: return code(1, "Unknown reservation")
        val endpoint = endpoints[form["ENDPOINT_ID"]] ?: return code(1, "Unknown endpoint")
        if (!reservation.flag("paid")) return code(3, "Please complete the payment of your stay")
        endpoint.keys.removeAll { it["ResID"] == reservation.resId }
        endpoint.keys += mapOf(
            "ResID" to reservation.resId,
            "Label" to "${reservation.text("roomNumber")};${hotel["lockServiceCode"]}",
            "Begin" to reservation.text("arrival"),
            "End" to reservation.text("departure")
        )
        return if (reservation.flag("roomReady")) code(0, "Key activated")
        else code(2, "Your key is activated; your room is not ready yet")
    }

    /**
     * The keys issued to an endpoint, named by ENDPOINT_ID or by its invitation code (InvitationCode,
     * or EndpointId as the mobile-keys stand-in sends it), in the stand-in's form; code 1 for none.
     */
    private fun endpointKeys(form: Map<String, String>): Any? =
        (endpoints[form["ENDPOINT_ID"]] ?: endpoints.values.find { it.invitationCode == (form["InvitationCode"] ?: form["EndpointId"]) })
            ?.let { e -> mapOf("responseCode" to 0, "keys" to e.keys.map { mapOf("label" to it["Label"], "beginDate" to it["Begin"], "endDate" to it["End"]) }) }
            ?: mapOf("responseCode" to 1)

    @Suppress("UNCHECKED_CAST")
    private fun listFor(section: String, company: String?, lang: String?): List<Map<String, Any?>>? {
        val byLang = (state[section] as Map<String, Map<String, List<Map<String, Any?>>>>)[company] ?: return null
        return byLang[lang?.lowercase()] ?: byLang["en"] ?: emptyList()
    }

    private fun items(section: String, form: Map<String, String>, field: String): Map<String, Any?> {
        val list = listFor(section, form["CompanyID"] ?: form["COMPANY_ID"], form["Lang"])
            ?: return code(1, "Unknown company") + mapOf(field to emptyList<Any>())
        return code(0, "OK") + mapOf(field to list)
    }

    private fun notification(form: Map<String, String>): Any? =
        listFor("notifications", form["COMPANY_ID"], form["Lang"])?.find { it["ID"].toString() == form["ID"] }

    private fun required(form: Map<String, String>, vararg names: String, answer: () -> Map<String, Any?>) =
        if (names.any { form[it].isNullOrEmpty() }) code(1, "Missing ${names.filter { form[it].isNullOrEmpty() }}") else answer()

    private fun code(code: Int, message: String): Map<String, Any?> = mapOf("ResponseCode" to code, "Message" to message)

    companion object {
        private val CALLS = setOf(
            "RegisterDevice", "PushToken", "GetAccount", "DeactivateAccount", "KeyActivate", "Endpoint_Insert",
            "Endpoint_Delete", "CategoryMainGet", "LoginWithGPS2", "NotificationsGet"
        )

        /** Starts the server: args[0] the port (default 0, a free one); the seed from -Dpphe.backend.seed. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(port = args.firstOrNull()?.toInt() ?: 0).start()
            println("Backend stand-in listening; base URL: ${server.baseUrl} (start the app with -Dpphe.baseUrl=${server.baseUrl})")
        }
    }
}
