/*
 * Holds the app-wide Gson, made once at object initialization from a lazily built builder that
 * registers SafeGsonAdapterFactory.
 */
package app.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.ConcurrentLinkedQueue

internal object GsonProvider {

    private val gsonBuilderLazy: Lazy<GsonBuilder> = lazy {
        val safeGsonAdapterFactory = SafeGsonAdapterFactory()
        GsonBuilder()
            .registerTypeAdapterFactory(safeGsonAdapterFactory)
    }

    val gsonBuilder: GsonBuilder
        get() = gsonBuilderLazy.value

    /**
     * Mutable, so it can be replaced; safeGson readers see the new instance.
     */
    var gson: Gson = gsonBuilder.create()

    val pendingQueue: ConcurrentLinkedQueue<Any> = ConcurrentLinkedQueue()
}
