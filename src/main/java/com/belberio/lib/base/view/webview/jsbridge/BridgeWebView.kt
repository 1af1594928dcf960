package com.belberio.lib.base.view.webview.jsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject
import webview.WebViewCallback

/**
 * A web view with a two-way JS bridge. The page calls a native handler by sending
 * {handlerName, data, callbackId} through the "CpmsBridge" JavaScript interface; the answer goes
 * back as {responseId, responseData} to WebViewJavascriptBridge._handleMessageFromNative, the
 * script that BridgeWebViewClient loads from assets/WebViewJavascriptBridge.js when a page has
 * finished. Native calls into the page the same way. Messages sent before the first page finished
 * wait in a queue.
 */
open class BridgeWebView : WebView {

    private val handlers = HashMap<String, BridgeHandler>()
    private val responseCallbacks = HashMap<String, WebViewCallback>()
    private var startupMessages: MutableList<JSONObject>? = ArrayList()
    private var uniqueId = 0L
    private val mainHandler = Handler(Looper.getMainLooper())

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        settings.javaScriptEnabled = true
        addJavascriptInterface(PageChannel(), BRIDGE_NAME)
    }

    fun registerHandler(handlerName: String, handler: BridgeHandler) {
        handlers[handlerName] = handler
    }

    fun unregisterHandler(handlerName: String) {
        handlers.remove(handlerName)
    }

    fun callHandler(handlerName: String, data: String?, callback: WebViewCallback?) {
        val message = JSONObject().put("handlerName", handlerName).put("data", data)
        if (callback != null) {
            val callbackId = "java_cb_${++uniqueId}_${System.currentTimeMillis()}"
            responseCallbacks[callbackId] = callback
            message.put("callbackId", callbackId)
        }
        queueMessage(message)
    }

    /** Sends what waited for the page's bridge script; BridgeWebViewClient calls it once loaded. */
    fun flushStartupMessages() {
        val waiting = startupMessages ?: return
        startupMessages = null
        waiting.forEach { dispatchMessage(it) }
    }

    /** One message from the page, on the main thread. */
    fun handleMessageFromPage(json: String) {
        val message = runCatching { JSONObject(json) }.getOrNull() ?: return
        val responseId = message.optString("responseId")
        if (responseId.isNotEmpty()) {
            responseCallbacks.remove(responseId)?.respond(message.optNullableString("responseData"))
            return
        }
        val callbackId = message.optString("callbackId")
        val answer = if (callbackId.isNotEmpty()) {
            WebViewCallback { data ->
                queueMessage(JSONObject().put("responseId", callbackId).put("responseData", data))
            }
        } else {
            WebViewCallback { }
        }
        val handler = handlers[message.optString("handlerName")]
        if (handler == null) {
            answer.respond(null)
            return
        }
        handler.handler(message.optNullableString("data"), answer)
    }

    private fun queueMessage(message: JSONObject) {
        val waiting = startupMessages
        if (waiting != null) waiting.add(message) else dispatchMessage(message)
    }

    private fun dispatchMessage(message: JSONObject) {
        val script = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" +
            JSONObject.quote(message.toString()) + ");"
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null)
        } else {
            mainHandler.post { evaluateJavascript(script, null) }
        }
    }

    private fun JSONObject.optNullableString(name: String): String? =
        if (isNull(name)) null else opt(name)?.toString()

    private inner class PageChannel {
        @JavascriptInterface
        fun send(json: String) {
            mainHandler.post { handleMessageFromPage(json) }
        }
    }

    companion object {
        const val BRIDGE_NAME = "CpmsBridge"
        const val BRIDGE_SCRIPT = "WebViewJavascriptBridge.js"
    }
}
