package helpers

import org.json.JSONObject

/** Reads one field of the JSON argument a page passes to a JS bridge handler. */
object JsParams {

    /** The field as text; "" when the argument is missing, not JSON or lacks the field. */
    fun getString(param: String?, key: String): String {
        val json = parse(param) ?: return ""
        return if (json.isNull(key)) "" else json.optString(key, "")
    }

    fun getInt(param: String?, key: String, defaultValue: Int): Int {
        val json = parse(param) ?: return defaultValue
        return json.optInt(key, defaultValue)
    }

    private fun parse(param: String?): JSONObject? =
        if (param.isNullOrBlank()) null else runCatching { JSONObject(param) }.getOrNull()
}
