/*
 * Converts LocalDateTime to and from JSON strings for Gson. It writes year-month-day plus
 * hour:minute:second with dashes, and reads that form with either dashes or slashes between the
 * date parts.
 */
package json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException

class LocalDateTimeSerializer : JsonSerializer<LocalDateTime?>, JsonDeserializer<LocalDateTime> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LocalDateTime? {
        return try {
            // An unmatched string, such as one without the seconds field, makes parse throw and
            // yields null.
            LocalDateTime.parse(json?.asJsonPrimitive?.asString, PARSER)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    override fun serialize(time: LocalDateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(time?.format(FORMATTER))
    }

    companion object {
        private val FORMATTER: DateTimeFormatter =
            DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm:ss").toFormatter()
        /**
         * Both sections use HH, a 24-hour clock, and the same time layout after the date.
         */
        private val PARSER: DateTimeFormatter =
            DateTimeFormatterBuilder()
                .appendOptional(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .appendOptional(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
                .toFormatter()
    }
}
