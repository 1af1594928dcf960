package com.belberio.lib.base.view.webview.jsbridge

import webview.WebViewCallback

/** Answers one named call from the page: data is the page's argument, function takes the answer. */
fun interface BridgeHandler {
    fun handler(data: String?, function: WebViewCallback)
}
