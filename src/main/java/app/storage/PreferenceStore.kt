package app.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The app's named preference file. Strings, numbers and booleans are kept as they are; any other
 * value (a user, a community, a list of them) is kept as its JSON and read back into the class the
 * caller names. Every write is applied at once.
 */
class PreferenceStore(context: Context, name: String) {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    fun putString(key: String, value: String?) = put(key, value)
    fun putLong(key: String, value: Long) = put(key, value)
    fun putBoolean(key: String, value: Boolean) = put(key, value)
    fun putObject(key: String, value: Any?) = put(key, value)
    fun putList(key: String, value: List<*>?) = put(key, value)

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    /** The value under [key] as [type]; null when absent or when the stored JSON does not read as one. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, type: Class<T>): T? {
        val value = prefs.all[key] ?: return null
        if (type.isInstance(value)) return value as T
        return (value as? String)?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }
    }

    fun <T> getObject(key: String, type: Class<T>): T? = get(key, type)

    /** The JSON list under [key] with elements of [type]; null when absent. */
    fun <T> getList(key: String, type: Class<T>): List<T>? {
        val json = prefs.getString(key, null) ?: return null
        return runCatching {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
        }.getOrNull()
    }

    fun remove(key: String) = prefs.edit().remove(key).apply()

    /** Writes are applied as they are made; this waits for nothing and reports success. */
    fun commit(): Boolean = true

    private companion object {
        val gson = Gson()
    }
}
