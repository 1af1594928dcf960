/*
 * Sets up and loads a web view without a delegate instance. configureWebView applies a chrome
 * client that only tracks progress, plus the same settings as WebViewDelegate except the app cache
 * path. loadUrl injects cookies first and then always issues a plain GET. Cookie values, the token
 * included, come from the login and community services found through RouterHelper rather than from
 * the caller.
 */
package app.jsbridge

import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ProgressBar
import com.belberio.lib.base.view.webview.NestedScrollWebView
import com.belberio.lib.service.ICommunityService
import com.belberio.lib.service.ILoginService
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import debug.DebugSettings
import app.router.UriUtils
import router.RouterHelper
import tools.AppLogger
import webclient.ProgressWebViewClient
import kotlin.math.min

object WebViewHelper {
    /**
     * No script bridge, title handling or file chooser handling is installed here, unlike
     * WebViewDelegate.setupWebView.
     */
    fun configureWebView(webView: NestedScrollWebView, progressBar: ProgressBar) {
        webView.apply {
            // 基本设置
            webViewClient = ProgressWebViewClient(this, progressBar)
            webChromeClient = ProgressChromeClient(progressBar)

            // 显示设置
            fitsSystemWindows = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // WebSettings 配置
            settings.apply {
                javaScriptEnabled = true
                setAppCacheEnabled(true)
                cacheMode = WebSettings.LOAD_DEFAULT
                setUserAgent("${userAgentString}cpms")

                // 缩放设置
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false

                // 图片和安全设置
                blockNetworkImage = false
                loadsImagesAutomatically = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    safeBrowsingEnabled = true
                }

                // 功能设置
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                setSupportMultipleWindows(true)
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                setGeolocationEnabled(true)
            }
        }
    }

    // 注入 Cookie 相关方法
    fun injectCookies(url: String) {
        // Sets the same cookies as the delegate's version, but takes the cpms value from the login
        // service. Non-HTTP URLs are skipped, and cookies go to the base URL host. A null
        // community id is written as projectId=null. Exceptions are logged and swallowed, so
        // loadUrl still loads the page.
        try {
            val uri = Uri.parse(url)
            if (!UriUtils.isHttpScheme(uri)) return

            val token = (RouterHelper.getInstance().navigation(ILoginService::class.java) as ILoginService).getToken()

            val domain = Uri.parse(DebugSettings.getInstance().baseUrl).host
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setCookie(domain, "cpms=$token")
                (RouterHelper.getInstance().navigation(ILoginService::class.java) as ILoginService).getUserInfo()?.id?.let {
                    setCookie(domain, "uid=${it}")
                }
                val currentCommunityId =
                    (RouterHelper.getInstance().navigation(ICommunityService::class.java) as ICommunityService)
                        .getCurrentCommunity()
                        ?.communityId
                setCookie(domain, "projectId=$currentCommunityId")
                flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.f("WebViewHelper", "injectCookie failed: ${e.message}")
        }
    }

    /**
     * A null url does nothing. Cookies are injected before loadUrl so the first request carries
     * them.
     */
    fun loadUrl(webView: WebView, url: String?) {
        url?.let {
            injectCookies(it)
            webView.loadUrl(it)
        }
    }

    /**
     * Only tracks progress, capped at 100. Titles, console messages and file requests are left to
     * the base class.
     */
    private class ProgressChromeClient(private val progressBar: ProgressBar) : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            progressBar.progress = min(100, newProgress)
        }
    }
}
