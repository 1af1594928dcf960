/*
 * Converts LocalDate to and from JSON strings for Gson. It writes the dashed year-month-day form
 * and reads either the dashed or the slashed form, turning an unparseable string into null.
 */
package json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException

class LocalDateSerializer : JsonSerializer<LocalDate?>, JsonDeserializer<LocalDate> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDate? {
        return try {
            // PARSER tries each optional section in turn, so a slashed input fails the dashed
            // section and is matched by the slashed one. When neither matches, parse throws and
            // null is returned.
            LocalDate.parse(json?.asJsonPrimitive?.asString, PARSER)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    override fun serialize(
        date: LocalDate?, typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Slashed input is therefore written back in dashed form.
        return JsonPrimitive(date?.format(FORMATTER))
    }

    companion object {
        private val FORMATTER: DateTimeFormatter =
            DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter()
        private val PARSER: DateTimeFormatter =
            DateTimeFormatterBuilder()
                .appendOptional(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                .appendOptional(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                .toFormatter()
    }
}
