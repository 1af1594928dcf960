package com.belberio.lib.network.gson

import com.google.gson.Gson

/** The app's lenient Gson (app.gson.safeGson). */
fun safeGson(): Gson = app.gson.safeGson
