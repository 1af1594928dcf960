package bridge

import com.belberio.lib.base.view.webview.jsbridge.BridgeWebView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * Loads the page side of the JS bridge (assets/WebViewJavascriptBridge.js) into each page that
 * finished loading, then lets the queued native messages through.
 */
open class BridgeWebViewClient(private val webView: BridgeWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val script = runCatching {
            webView.context.assets.open(BridgeWebView.BRIDGE_SCRIPT).bufferedReader().use { it.readText() }
        }.getOrNull()
        if (script != null) {
            webView.evaluateJavascript(script, null)
        }
        webView.flushStartupMessages()
    }
}
