/*
 * Converts Date to and from JSON strings in the pattern yyyy-MM-dd HH:mm for Moshi, mapping JSON
 * null to a null Date in both directions.
 */
package uno.intersoft.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomDateAdapter : JsonAdapter<Date>() {

    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    @FromJson
    override fun fromJson(reader: JsonReader): Date? = try {
        // Any exception, from an unparseable string or a token that is not a string, yields null
        // instead of failing the read.
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else formatter.parse(reader.nextString())
    } catch (e: Exception) {
        null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, date: Date?) {
        date?.let {
            writer.value(formatter.format(it))
        } ?: writer.nullValue()
    }

    companion object
}
