package app.core

import json.GsonProvider

/** JSON text of a value, for the bridge's logs. */
object CardItemHelper {
    fun toJson(value: Any?): String = GsonProvider.GSON.toJson(value)
}
