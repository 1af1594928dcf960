/*
 * Shows a progress bar while a page loads in a bridge web view, and logs page errors, URL
 * overrides and resource requests. Loading itself is handled by BridgeWebViewClient. Each override
 * calls the superclass first, then toggles the bar or writes a log line. onPageStarted shows the
 * bar and onPageFinished hides it, so the bar follows whichever of the two ran last.
 */
package webclient

import android.graphics.Bitmap
import android.view.View
import android.widget.ProgressBar
import bridge.BridgeWebViewClient
import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import logger.AppLogger

open class ProgressWebViewClient(webView: BridgeWebView,private val progressBar: ProgressBar): BridgeWebViewClient(webView) {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar.visibility = View.VISIBLE
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null error is logged as "null".
        AppLogger.e("CommonWebViewClient", "onReceivedError: ${error?.description}")
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {

        // Builds one multi-line log entry: URL and method, each request header on a tab-indented
        // line, then the response.
        val sb = StringBuilder()
        request?.let {
            sb.append(" \n${it.url} ${it.method}")
            sb.append("\n")
            sb.append("Request header: -->")
            sb.append("\n")
            it.requestHeaders.keys.forEach { key ->
                val value = if (key.contains("cookie", true) || key.contains("authorization", true)) "<redacted>" else it.requestHeaders[key]
                sb.append("\t" + key + ": " + value)
                sb.append("\n")
            }
        }
        sb.appendLine()
        // The response always comes from the superclass, so the bridge behaviour is kept. A null
        // result is logged as "null" and returned unchanged.
        val webResourceResponse = super.shouldInterceptRequest(view, request)
        sb.append("Response header: <--")
        sb.append("\n")
        // Logs the response object's string form, not its headers.
        sb.append("\t" + webResourceResponse)
        // Every resource request is logged at error level with its headers, cookie and authorization values masked, once per request.
        AppLogger.e("CommonWebViewClient", sb.toString())
        return webResourceResponse
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        AppLogger.e("CommonWebViewClient", "shouldOverrideUrlLoading url = ${request?.url}")
        // Whether to override the URL is decided entirely by the superclass.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
