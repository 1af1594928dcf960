/*
 * Reads and writes JSON with the app's shared Gson from GsonProvider.
 */
package helpers

import json.GsonProvider

object JsonHelper {
    /**
     * Java callers reach these as static methods.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = GsonProvider.GSON.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: java.lang.reflect.Type): T = GsonProvider.GSON.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = GsonProvider.GSON.toJson(value)
}
