/*
 * Holds the defaults that NetworkCentral.Builder applies: a call adapter that uses the IO
 * dispatcher, a JSON converter, a debug logger and a client builder with timeouts and a disk
 * cache. It also creates the cookie jar from the preferences file it is given.
 */
package network

import android.content.SharedPreferences
import android.content.Context
import android.util.Log
import converter.JsonConverters
import kotlinx.coroutines.Dispatchers
import network.flow.adapter.EventInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import signing.interceptor.Logger
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 默认网络配置
 */
object NetworkDefaults {

    val eventInterceptors = listOf(
        EventInterceptor.create(Dispatchers.IO)
    )

    val jsonConverters = listOf(
        JsonConverters.create()
    )

    /**
     * 调试模式下的日志拦截器
     */
    val loggers = listOf(
        Logger(ChunkedLogger::log)
    )

    internal object ChunkedLogger {
        // 超长日志按1987个字符分段输出
        fun log(message: String) {
            // For a 4000-character message: 1987 characters are logged first. The rest becomes "
            // \n" plus 2013 characters, 2015 in all, so another 1987 are logged and a final 30
            // remain.
            val maxLogSize = 1987
            var remainingMessage = message
            while (remainingMessage.length > maxLogSize) {
                val chunk = remainingMessage.substring(0, maxLogSize)
                Log.d("NetworkCentral", chunk)
                // Each continuation starts with a space and newline, which take two characters
                // from the next chunk's 1987.
                remainingMessage = " \n${remainingMessage.substring(maxLogSize)}"
            }
            Log.d("NetworkCentral", remainingMessage)
        }
    }

    /**
     * 创建网络客户端Builder
     */
    fun createHttpClientBuilder(context: Context): OkHttpClient.Builder {

        val httpBuilder = OkHttpClient.Builder().apply {
            connectTimeout(5L, TimeUnit.SECONDS)
            readTimeout(10L, TimeUnit.SECONDS)
            writeTimeout(10L, TimeUnit.SECONDS)
            // The 20 MiB HTTP cache lives in the HttpCache folder under the app's cache directory.
            val file = File(context.cacheDir.absoluteFile, "HttpCache")
            // 20M
            cache(Cache(file, 20 * 1024 * 1024L))
        }
        return httpBuilder
    }

    fun createCookieJar(preferences: SharedPreferences): PrefsCookieJar {
        return PrefsCookieJar(preferences)
    }
}
