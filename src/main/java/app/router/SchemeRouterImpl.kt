/*
 * Opens one scheme link: start checks the string and its scheme, gets a handler from
 * UrlSchemeRouter.schemeHandlers, lets it validate, merges payload functions and calls
 * handleScheme, directly or after login. Each failure it detects is reported with a numeric code
 * and returns false.
 */
package app.router

import android.net.Uri
import android.os.Bundle
import pl.AppLogger

internal class SchemeRouterImpl(
    private val uri: String?
) : SchemeRouter {
    /**
     * Captured at construction: later changes to SchemeRouter.errorHandler miss this instance;
     * only setOnError replaces it.
     */
    private var errorCallback: ((code: Int, msg: String, e: Throwable?) -> Unit) =
        SchemeRouter.errorHandler
    private val params = mutableMapOf<String, ((String) -> String)>()
    private var bundleCallback: ((Bundle) -> Unit)? = null

    init {
        AppLogger.e("SchemeRouter", "handle Scheme = $uri")
    }

    override fun setOnError(call: (code: Int, msg: String, throwable: Throwable?) -> Unit): SchemeRouter {
        errorCallback = call
        return this
    }

    override fun addParam(key: String, value: (jumpUrl: String) -> String): SchemeRouter {
        params[key] = value
        return this
    }

    private fun reportError(code: Int, msg: String, e: Throwable? = null): Boolean {
        // Always returns false, so callers can return it directly.
        errorCallback.invoke(code, if (e == null) msg else "$msg ${e.message}", e)
        return false
    }

    override fun start(): Boolean {
        if (uri.isNullOrEmpty()) {
            return reportError(256, "schemeRouter uri路由为空.")
        }
        val schemeUri: Uri = Uri.parse(uri)
        try {
            val schemeName = schemeUri.scheme
            if (schemeName.isNullOrEmpty()) {
                return reportError(257, "scheme为空.")
            }
            val schemeHandler = UrlSchemeRouter.schemeHandlers[schemeName]?.invoke(schemeUri)

            if (schemeHandler == null) {
                return reportError(
                    258,
                    "没有找到处理当前scheme的action。scheme: $schemeName."
                )
            }

            if (!schemeHandler.validate(errorCallback)) {
                return false
            }

            val payload = mutableMapOf<String, ((String) -> String?)>()
            SchemeRouter.payloadsByScheme[schemeUri.scheme]?.let {
                payload.putAll(it)
            }
            // Added after the scheme-wide entries, so addParam functions win on shared keys.
            payload.putAll(params)

            if (schemeHandler.needsLogin) {
                SchemeRouter.loginCallback?.invoke { callback ->
                    AppLogger.e(
                        "SchemeRouter",
                        "登录回调，结果 $callback, 当前路由uri $uri"
                    )
                    if (callback) {
                        schemeHandler.handleScheme(payload, bundleCallback, errorCallback)
                    }
                }
                // Returns true at once, even when loginCallback is null and nothing opens; the
                // deferred handleScheme result is dropped, and that call runs outside this try.
                return true
            }
            return schemeHandler.handleScheme(payload, bundleCallback, errorCallback)
        } catch (e: Exception) {
            // Any exception from lookup, validation or a direct handleScheme call ends here,
            // reported with its message and false.
            return reportError(4095, "异常:", e)
        }
    }
}
