package json

import com.google.gson.Gson

/** The app's Gson under the name some callers give it. */
object GsonHolder {
    fun getGson(): Gson = GsonProvider.GSON
}
