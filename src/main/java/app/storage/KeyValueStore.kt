/*
 * Keeps one SharedPreferences-backed store per name, cached in a map. Strings, ints, longs, floats
 * and booleans are stored natively. Any other value is Java-serialized, Base64-encoded and stored
 * as a prefixed string, which get turns back into the object. Writes use apply, so they show in
 * memory at once and reach disk later.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.blankj.utilcode.util.Utils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * A named key-value store in the app's SharedPreferences. Strings, numbers and booleans are kept
 * as they are; any other value must be Serializable and is kept as its serialized form.
 */
class KeyValueStore private constructor(private val prefs: SharedPreferences) {

    companion object {
        private const val DEFAULT_NAME = "key_value_store"
        /**
         * Starts with a NUL character so that ordinary strings rarely look like encoded objects. A
         * plain string stored with this start would be decoded by get.
         */
        private const val OBJECT_PREFIX = "\u0000obj:"
        private val stores = HashMap<String, KeyValueStore>()

        @JvmStatic
        @JvmOverloads
        fun getInstance(name: String = DEFAULT_NAME): KeyValueStore = synchronized(stores) {
            stores.getOrPut(name) {
                KeyValueStore(Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE))
            }
        }

        @JvmStatic
        fun getDefault() = getInstance()
    }

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        // A non-null value of no plain type must be Serializable. Otherwise the cast throws before
        // anything is applied.
        when (value) {
            // Null removes the key instead of storing a value.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, OBJECT_PREFIX + encode(value as Serializable))
        }
        editor.apply()
    }

    fun putString(key: String, value: String?) = put(key, value)
    fun putInt(key: String, value: Int) = put(key, value)
    fun putLong(key: String, value: Long) = put(key, value)
    fun putBoolean(key: String, value: Boolean) = put(key, value)

    /** The stored value, objects deserialized; null when the key is absent. */
    fun get(key: String): Any? {
        // Reads the whole map to see the stored type. Numbers and booleans come back boxed as they
        // were stored.
        val value = prefs.all[key]
        return if (value is String && value.startsWith(OBJECT_PREFIX)) {
            decode(value.substring(OBJECT_PREFIX.length))
        } else {
            value
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T = (get(key) ?: defaultValue) as T

    fun getOrDefault(key: String, defaultValue: Any?): Any? = get(key) ?: defaultValue

    @JvmOverloads
    fun getString(key: String, defaultValue: String = ""): String = prefs.getString(key, defaultValue) ?: defaultValue

    @JvmOverloads
    fun getInt(key: String, defaultValue: Int = 0) = prefs.getInt(key, defaultValue)

    @JvmOverloads
    fun getLong(key: String, defaultValue: Long = 0L) = prefs.getLong(key, defaultValue)

    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false) = prefs.getBoolean(key, defaultValue)

    fun contains(key: String) = prefs.contains(key)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    fun clear() = prefs.edit().clear().apply()

    /**
     * Counts every key, whatever its stored type.
     */
    fun getCount() = prefs.all.size

    private fun encode(value: Serializable): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Any failure in Base64 or deserialization yields null, so get treats the key as absent.
     */
    private fun decode(text: String): Any? = try {
        ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
    } catch (e: Exception) {
        null
    }
}
