/*
 * Makes Gson parsing tolerant: the factory wraps the normal adapter of every type it is asked for,
 * so a value the delegate fails to convert becomes null instead of failing the whole document. The
 * wrapper passes writes through unchanged and sends reads through a parsed JSON tree, while
 * skipValue is a separate helper that consumes one value of any shape.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class SafeGsonAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would
        // otherwise pick, and the wrapper is not wrapped again.
        val delegate = gson?.getDelegateAdapter(this, type)
        return NullSafeTypeAdapter(delegate)
    }

    class NullSafeTypeAdapter<T>(private val adapter: TypeAdapter<T>?) : TypeAdapter<T>() {
        @Throws(IOException::class)
        override fun write(writer: JsonWriter, value: T) {
            adapter?.write(writer, value)
        }

        /**
         * 解析失败时打印异常并跳过当前值，返回 null
         *
         * @param reader JsonReader
         * @return T
         */
        @Throws(IOException::class)
        override fun read(reader: JsonReader): T? {
            // The value is read whole first, so when the delegate fails part-way through it, the exception is logged,
            // null is returned and the reader is still in position for the next field.
            adapter ?: return null
            // Malformed JSON throws here, outside the try, and still reaches the caller.
            val value = JsonParser.parseReader(reader)
            return try {
                adapter.fromJsonTree(value)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 跳过异常字段
         * @param reader JsonReader
         */
        fun skipValue(reader: JsonReader?) {
            reader ?: return
            // At the end of a container or document there is nothing to skip, so nothing is
            // consumed.
            if (!reader.hasNext()) {
                return
            }

            // For {"a":[1,2]} this consumes the opening brace, then the name a and its array
            // through recursion, then the closing brace.
            when (reader.peek()) {
                // Every element of a container is skipped before endArray/endObject.
                JsonToken.BEGIN_ARRAY -> {
                    reader.beginArray()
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
                    // Numbers are read as strings, so a number of any size or format is consumed
                    // without overflow.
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
                JsonToken.STRING -> {
                    reader.nextString()
                }
                else -> {
                }
            }

        }

    }
}
