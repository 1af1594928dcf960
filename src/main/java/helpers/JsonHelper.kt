package helpers

import com.google.gson.Gson

object JsonHelper {
    private val gson = Gson()

    /** The JSON text as an object of the class; null for null or blank text. */
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}
