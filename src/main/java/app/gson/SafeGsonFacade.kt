package app.gson

import com.google.gson.Gson

/** The app's Gson ([safeGson]) under the object name its callers use. */
object SafeGson {
    @JvmStatic
    fun getSafeGson(): Gson = safeGson

    /** The same Gson, read as a property (GeTuiIntentService, CardItemHelper, ...). */
    @get:JvmName("safeGsonValue")
    val safeGson: Gson get() = app.gson.safeGson
}
