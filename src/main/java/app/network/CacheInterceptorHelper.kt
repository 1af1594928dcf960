/*
 * Caches response bodies on disk for a fixed set of API paths and serves them back by a key built
 * from the request. The error interceptor stores each body through cacheResponse after a call, and
 * asks getCachedResponse when a call throws. Both methods go through isCacheable, so other URLs
 * are never stored or read. usingCache records whether the latest step read a cached body.
 */
package app.network

import common.AppLogger
import okhttp3.Request
import okio.Buffer
import com.blankj.utilcode.util.CacheDiskUtils
import java.nio.charset.Charset

object CacheInterceptorHelper {

    private val cacheablePaths = listOf(
        "/cpms-base/shop/list",
        "/cpms-workorder/community_workorder/nesting_list",
        "/cpms-workorder/night_setting/project/detail",
        "/cpms-base/project/tree/info/location",
        "/cpms-base/location/tree",
        "cpms-workorder/workOrder/app/traceInfo/v2",
        "/cpms-backend-for-frontend/app/bff/home",
        "/cpms-auth/system/version_info",
    )
    /**
     * Disk cache limited to 1000 entries with no size cap.
     */
    private val cache = CacheDiskUtils.getInstance("network_cache", Long.MAX_VALUE, 1000)

    var usingCache: Boolean = false
        private set

    fun isCacheable(request: Request): Boolean {
        // Substring match on the full URL, so host and query string are ignored and any URL
        // containing one of the paths counts.
        return cacheablePaths.any { path ->
            val url = request.url.toString()
            url.contains(path)
        }
    }

    fun cacheResponse(request: Request, body: String?) {
        if (isCacheable(request) && body != null) {
            // A fresh store clears the flag that getCachedResponse sets on a hit.
            usingCache = false
            val start = System.currentTimeMillis()
            val key = buildCacheKey(request)
            cache.put(key, body)
            AppLogger.e(
                "NetworkLogInterceptor", "http put cache ${request.url} " +
                        "key $key time ${System.currentTimeMillis() - start}"
            )
        }
    }

    fun getCachedResponse(request: Request): String? {
        if (!isCacheable(request)) return null
        val key = buildCacheKey(request)
        AppLogger.i("NetworkLogInterceptor", "http get cache ${request.url} key $key")
        // Set only when a body is stored under the key.
        val cached = cache.getString(key)
        if (cached != null) usingCache = true
        return cached
    }

    // GET 请求以 URL 为键，其他请求附加请求体内容
    fun buildCacheKey(request: Request): String {
        val body = if (request.method == "GET") {
            request.url.toString()
        } else {
            val buffer = StringBuilder()
            // Falls back to UTF-8 when the body has no content type or charset; if writing the
            // body fails, the key is built with an empty body part.
            val charset = request.body?.contentType()?.charset() ?: Charset.forName("UTF-8")
            val requestBuffer = Buffer()
            try {
                request.body?.writeTo(requestBuffer)
                buffer.append(requestBuffer.readString(charset))
            } catch (e: Exception) {
                AppLogger.warn("NetworkLogInterceptor", "read request error: $e")
            } finally {
                requestBuffer.close()
            }
            "${request.url}_${buffer}"
        }
        return "${body}_${com.blankj.utilcode.util.AppUtils.getAppVersionCode()}"
    }
}
