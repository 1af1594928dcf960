/*
 * Reads page settings out of a loosely typed page-info map. Each entry is written back to JSON
 * with Gson and then parsed into a typed model: background, sort order or placeholder. Every
 * reader catches exceptions and returns null, so callers cannot tell a missing key, a non-map
 * value and bad JSON apart. The PageInfoParser object exposes the same functions as static-style
 * calls that take the map as an argument.
 */
package app.common

import app.gson.SafeGson
import app.log.AppLogger
import app.page2.ItemTypeRegistry
import app.page2.PlaceHolderModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import form2.BackgroundInfo
import form2.SortConfig
import java.util.HashMap

fun HashMap<String, Any>.getPageBackgroundInfo(): BackgroundInfo? {
    try {
        val bgStr = getJsonString("com.page.background.info")
        if (bgStr != null) {
            return parseJson(bgStr, BackgroundInfo::class.java)
        }
    } catch (e: Exception){}
    return null
}

fun HashMap<String, Any>.getJsonObject(key: String): JsonObject? {
    try {
        val info = this[key]
        if (info != null) {
            // For a non-map value the cast yields null, Gson writes it as "null", and asJsonObject
            // then throws, which the catch turns into a null result.
            val mapInfo = info as? Map<*, *>
            return JsonParser.parseString(Gson().toJson(mapInfo)).asJsonObject
        }
    } catch (e: Exception){}
    return null
}

fun HashMap<String, Any>.getJsonString(key: String): String? {
    try {
        val info = this[key]
        if (info != null) {
            // A non-map value becomes the text "null" rather than a null return. parseJson then
            // parses that text to null.
            val mapInfo = info as? Map<*, *>
            return Gson().toJson(mapInfo)
        }
    } catch (e: Exception){}
    return null
}

fun HashMap<String, Any>.getPlaceholderInfo(): PlaceHolderModel<Any>? {
    try {
        val jsonObject = getJsonObject("com.page.placeholder.info")
        if (jsonObject != null) {
            val type = jsonObject.get("type")
            if (type != null) {
                // asInt throws for a non-numeric type, which the catch below turns into null.
                val typeValue = type.asInt
                val dataClass = ItemTypeRegistry.getInstance().getTypeClass(typeValue)
                // An Any class result means no data class is registered for this type id, so the
                // placeholder is dropped.
                if (dataClass == Any::class.java) {
                    AppLogger.error(
                        "getLeftHolder",
                        "placeholder dataClass 找不到，请查看是否注册 dataClass 到Factory中"
                    )
                    return null
                }
                val data = SafeGson.getSafeGson().fromJson(jsonObject.get("content").toString(), dataClass)
                return PlaceHolderModel(typeValue, data)
            }
        }
    } catch (e: Exception){}
    return null
}

fun HashMap<String, Any>.getOrderInfo(): SortConfig? {
    try {
        val orderStr = getJsonString("com.page.order.info")
        if (orderStr != null) {
            return parseJson(orderStr, SortConfig::class.java)
        }
    } catch (e: Exception){}
    return null
}

/**
 * Unlike the map readers, this prints the stack trace when parsing fails, then returns null.
 */
fun <T> parseJson(json: String?, clazz: Class<T>): T? {
    return if (json != null) {
        return try {
            SafeGson.getSafeGson().fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
}

/** The functions above in the form their callers use: PageInfoParser.getJsonString(map, key), ... */
@Suppress("UNCHECKED_CAST")
object PageInfoParser {
    /**
     * The unchecked cast only retypes the map; its values are read as they are.
     */
    fun getPageBackgroundInfo(map: HashMap<String, *>) = (map as HashMap<String, Any>).getPageBackgroundInfo()
    fun getJsonObject(map: HashMap<String, *>, key: String) = (map as HashMap<String, Any>).getJsonObject(key)
    fun getJsonString(map: HashMap<String, *>, key: String) = (map as HashMap<String, Any>).getJsonString(key)
    fun getPlaceholderInfo(map: HashMap<String, *>) = (map as HashMap<String, Any>).getPlaceholderInfo()
    fun getOrderInfo(map: HashMap<String, *>) = (map as HashMap<String, Any>).getOrderInfo()
    fun <T> parseJson(json: String?, clazz: Class<T>): T? = app.common.parseJson(json, clazz)
}
