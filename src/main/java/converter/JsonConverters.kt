/*
 * Each create() call returns a new Retrofit converter factory wrapping that same Gson instance.
 */
package converter

import json.GsonProvider
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求的json转化器，使用[GsonProvider.GSON]
 */
object JsonConverters {
    fun create(): Converter.Factory = GsonConverterFactory.create(GsonProvider.GSON)
}
