/*
 * Turns a parsed scheme link into a route postcard and navigates with it, reporting each failure
 * through onError with a numeric code; needsLogin lets the caller gate handleScheme behind a login
 * step.
 */
package app.router

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.template.IProvider
import z2.BaseFragment

fun String.registerScheme(): Boolean {
    EMPTY_ARRAY.contains(this)
    return true
}
private val EMPTY_ARRAY = arrayOf("")

/**
 * True only for needLogin exactly "1" on an h5_page or native_page host.
 */
val SchemeHandler.needsLogin: Boolean get() = uri.getQueryParameter("needLogin") == "1" && uri.host in arrayOf("h5_page", "native_page")

fun SchemeHandler.handleScheme(
    payload: Map<String, (jumpUrl: String) -> String?>,
    bundleCallback: ((Bundle) -> Unit)?,
    onError: (Int, String, Throwable?) -> Unit
): Boolean {
    val isHttp = uri.isHttpScheme
    // http and https links in any letter case share one route key.
    val pageKey = if (isHttp) "http_web_page" else uri.host
    val schemePostcard = UrlSchemeRouter.postcardRoutes[pageKey]?.invoke(uri)

    // An applet_page link without a postcard is not reported here, but it still returns false
    // below.
    if (schemePostcard == null && pageKey != "applet_page") {
        onError(264, "没有找到当前uri可处理的handler. $uri", null)
        return false
    }

    // For scheme links this is the URL-decoded jump_url parameter; an exception thrown there
    // reaches the caller.
    val jumpUrl: String = if (isHttp) "$uri" else uri.jumpUrl

    return if (schemePostcard != null) {

        // Each entry yields one string extra; a null result adds nothing, and a throwing entry is
        // reported and skipped.
        payload.forEach { (key, valueFromJumpUrl) ->
            try {
                val value = valueFromJumpUrl(jumpUrl)
                if (value != null) {
                    schemePostcard.withString(key, value)
                }
            } catch (e: Exception) {
                onError(
                    271,
                    "获取payload出现异常: $key $uri",
                    e
                )
            }
        }

        // Runs before navigation so the caller can add or change extras.
        bundleCallback?.invoke(schemePostcard.extras)

        val navigationCallback = object : NavigationCallback {
            override fun onFound(postcard: Postcard) {
            }

            override fun onLost(postcard: Postcard) {
                onError(
                    272,
                    "打开Activity失败: $postcard",
                    null
                )
            }

            override fun onArrival(postcard: Postcard) {
            }

            override fun onInterrupt(postcard: Postcard) {
            }

        }
        // Activity routes return null after starting; a returned fragment, provider or other
        // object is reported by class name and makes the result false.
        val provider = schemePostcard.navigation(null, navigationCallback)
        when (provider) {
            null -> {}
            is BaseFragment -> {
                onError(266,"获取 Fragment: ${provider.javaClass.simpleName}",null)
            }

            is IProvider -> {
                onError(
                    267,
                    "获取 Provider: ${provider::class.java.simpleName}",
                    null
                )
            }

            else -> {
                onError(
                    268,
                    "获取: ${provider.javaClass.name}",
                    null
                )
            }
        }
        // 只有导航未返回对象(已打开页面)时才算成功
        provider == null
    } else {
        false
    }
}
