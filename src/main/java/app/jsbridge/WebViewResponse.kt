/*
 * Logs the payload, then sends a success JSON string through a WebViewCallback.
 */
package app.jsbridge

import logging.AppLogger
import webview.WebViewCallback

fun WebViewCallback.sendSuccess(data: Any? = null) {
    AppLogger.e("WebViewRegisterHandler", "onSuccess $data")
    this.respond(JsCallbackBean.success(data))
}

/**
 * Java callers see this as sendSuccessTo; it delegates to the extension.
 */
@JvmName("sendSuccessTo")
fun sendSuccess(callback: WebViewCallback, data: Any? = null) = callback.sendSuccess(data)
