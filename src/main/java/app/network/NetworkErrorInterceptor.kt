/*
 * Wraps each OkHttp call: it reads the response body once, stores it in the disk cache and a small
 * in-memory log, checks it for an expired-login code and reports failures. When the call itself
 * throws, a non-empty cached body for the same key is returned as a synthetic 200 response;
 * otherwise the exception propagates. An expired login leads to a dialog posted to the main
 * thread, but only when the login service reports no valid session.
 */
package app.network

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.collection.LruCache
import app.provider.ProviderLazy
import app.report2.ReportManager
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.belberio.lib.service.ILoginService
import common.AppLogger
import common.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import app.resource.StringIds

class NetworkErrorInterceptor : Interceptor {
    companion object {
        /**
         * Keeps the last five request and response pairs keyed by URL; a repeated URL replaces its
         * entry.
         */
        private val logCache = LruCache<String, String>(5)

        /**
         * snapshot orders entries from least to most recently accessed, so takeLast(3) gives the
         * three newest.
         */
        fun getRecentLogs() = logCache.snapshot().toList().takeLast(3)
        fun printAndClearLogs() {
            val mapCopy = logCache.snapshot()
            mapCopy.forEach {
                AppLogger.i("NetworkLogInterceptor", "request: ${it.key} \nresponse: ${it.value}")
            }
            logCache.evictAll()
        }
    }

    private val loginService: ILoginService by ProviderLazy(null, ILoginService::class)

    fun readRequestBody(request: Request): String {
        val buffer = Buffer()
        // A request without a body leaves the buffer empty and yields an empty string.
        request.body?.writeTo(buffer)
        return buffer.readString(Charsets.UTF_8)
    }

    fun isLoginExpired(json: String?): Boolean {
        return try {
            if (json != null) {
                val jsonObject = JSONObject(json)
                // optInt gives 0 when "code" is absent, so {"code":401} counts as expired, while a
                // non-JSON body throws and returns false.
                val code = jsonObject.optInt("code")
                code == 401 || code == 402
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    fun handleLoginExpired(json: String?) {
        if (isLoginExpired(json)) {
            val topActivity = ActivityUtils.getTopActivity() ?: return
            if (topActivity.isFinishing || topActivity.isDestroyed) return
            val session = loginService.isSessionValid()
            val needExpiredDialog = !session
            if (!needExpiredDialog) {
                return
            }

            // The interceptor can run off the main thread, so the dialog is posted to the main
            // looper.
            android.os.Handler(android.os.Looper.getMainLooper()).post {
                showLoginExpiredDialog(topActivity)
            }
        }
    }

    private fun showLoginExpiredDialog(topActivity: Activity) {
        loginService.setLoggedIn(true)
        MaterialDialog(topActivity).apply {
            title(res = StringIds.loginExpiredTitle)
            message(res = StringIds.loginExpiredMessage)
            positiveButton(res = StringIds.confirm) {
                loginService.setLoggedIn(false)
                loginService.runAfterLogin {
                    ARouter.getInstance().build("/app/go/welcome")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation()
                }
                // Confirm routes to the welcome screen with CLEAR_TOP after login and finishes the
                // activity that showed the dialog.
                topActivity.finish()
            }
            negativeButton(res = StringIds.cancel) {
                loginService.setLoggedIn(false)
            }
            // The dialog cannot be dismissed except through its buttons, and both buttons reset
            // the logged-in flag set at the start of this method.
            cancelable(false)
            show()
        }
    }

    fun reportHttpException(url: String, body: String?) {
        // Failures of this URL are never reported.
        if (url.contains("/msg/updateMessageReadStatus")) return
        ReportManager.track(
            "cpms_http_exception",
            mapOf("url" to url, "body" to (body ?: ""), "deviceId" to DeviceUtils.getDeviceId())
        )
        AppLogger.i("NetworkCentral", "$url \n $body")
    }

    @SuppressLint("MissingPermission")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val origin = try {
            chain.proceed(request)
        } catch (e: Exception) {
            reportHttpException(request.url.toString(), e.message)
            val cacheResponse = CacheInterceptorHelper.getCachedResponse(request)
            // Only a non-null, non-empty cached body is served; null or "" falls through to
            // rethrowing the original exception.
            if (cacheResponse?.isEmpty() == false) {
                ReportManager.track("cpms_http_cache_use")
                return Response.Builder()
                    .code(200)
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .message("ok")
                    .body(cacheResponse.toResponseBody())
                    .build()
            }
            throw e
        }

        // string() consumes the body, so the response returned at the end is rebuilt with a new
        // body from the same text.
        val body = origin.body?.string()
        CacheInterceptorHelper.cacheResponse(request, body)
        logCache.put(
            request.url.toString(),
            "requestBody: ${readRequestBody(request)} responseBody: $body"
        )
        handleLoginExpired(body)
        if (!origin.isSuccessful) {
            // Only non-2xx responses are reported, with their body; a 2xx response carrying code
            // 401 or 402 goes only through handleLoginExpired.
            reportHttpException(request.url.toString(), body)
        }
        return origin.newBuilder().body(body?.toResponseBody()).build()
    }
}
