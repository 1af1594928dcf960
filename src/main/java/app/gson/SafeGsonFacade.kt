package app.gson

import com.google.gson.Gson

/** The app's Gson ([safeGson]) under the object name its callers use. */
object SafeGson {
    @JvmStatic
    fun getSafeGson(): Gson = safeGson
}
