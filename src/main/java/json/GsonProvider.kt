package json

import app.card.CardModelDeserializer
import com.belberio.lib.common.bean.todos.TodoCardModel
import com.belberio.lib.page2.model.CardModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.LocalDate
import java.time.LocalDateTime
import todo.card2.TodoCardDeserializer

object GsonProvider {
    val GSON: Gson = GsonBuilder()
        .registerTypeAdapterFactory(object : TypeAdapterFactory {
            // Wraps every type's normal adapter, so a bad value in one field nulls that field
            // instead of failing the whole document.
            override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> {
                return SkipUnknownTypeAdapter(gson?.getDelegateAdapter(this, type))
            }
        })
        .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeSerializer())
        .registerTypeAdapter(LocalDate::class.java, LocalDateSerializer())
        .registerTypeAdapter(TodoCardModel::class.java, TodoCardDeserializer())
        // A page's cards read their cardItem as the class registered for their cardType (CardFactoryRegistry for
        // page cards, CardModelDeserializer.instance for page2 cards); a deserializer matches CardModel<T> too.
        .registerTypeAdapter(com.belberio.lib.page.model.CardModel::class.java, app.page2.CardModelDeserializer())
        .registerTypeAdapter(CardModel::class.java, CardModelDeserializer.instance)
        .create()

    // Yields null instead of failing when the delegate cannot read a value, and consumes that value
    class SkipUnknownTypeAdapter<T>(val delegateAdapter: TypeAdapter<T>?) : TypeAdapter<T>() {

        override fun write(writer: JsonWriter, value: T?) {
            delegateAdapter?.write(writer, value)
        }

        override fun read(reader: JsonReader?): T? {
            // With no delegate, reading gives null and consumes nothing.
            delegateAdapter ?: return null
            // The value is read whole first, so a delegate that fails part-way through it leaves the reader in
            // position for the next field.
            val value = JsonParser.parseReader(reader ?: return null)
            return try {
                delegateAdapter.fromJsonTree(value)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private fun skipValue(reader: JsonReader?) {
            reader ?: return
            // At the end of an array or object there is nothing to skip, so the closing token is
            // left for the caller.
            if (!reader.hasNext()) {
                return
            }
            when (reader.peek()) {
                JsonToken.STRING -> {
                    reader.nextString()
                }

                JsonToken.BEGIN_ARRAY -> {
                    reader.beginArray()
                    // Every element or member is skipped before endArray or endObject.
                    while (reader.hasNext()) skipValue(reader)
                    reader.endArray()
                }

                JsonToken.BEGIN_OBJECT -> {
                    reader.beginObject()
                    while (reader.hasNext()) skipValue(reader)
                    reader.endObject()
                }

                JsonToken.END_ARRAY -> {
                    reader.endArray()
                }

                JsonToken.END_OBJECT -> {
                    reader.endObject()
                }

                JsonToken.NUMBER -> {
                    // Numbers are read as strings, so any size or precision is consumed without
                    // overflow.
                    reader.nextString()
                }

                JsonToken.BOOLEAN -> {
                    reader.nextBoolean()
                }

                JsonToken.NAME -> {
                    reader.nextName()
                    skipValue(reader)
                }

                JsonToken.NULL -> {
                    reader.nextNull()
                }

                else -> {}
            }
        }
    }
}
