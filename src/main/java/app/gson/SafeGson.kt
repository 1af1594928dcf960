/*
 * Reads GsonProvider.gson on each access, so replacements take effect.
 */
package app.gson

import com.google.gson.Gson

val safeGson: Gson
    get() = GsonProvider.gson
