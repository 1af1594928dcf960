package json

import com.google.gson.Gson

/** The app's Gson, as app.gson keeps it. */
fun getSafeGson(): Gson = app.gson.safeGson
