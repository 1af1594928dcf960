package app.json

import helpers.JsonHelper

/** The value as JSON (the app's Gson helper). */
fun toJson(value: Any?): String = JsonHelper.toJson(value)
