/*
 * webview.WebViewCallback, the bridge's one-answer callback, named JsCallback here.
 */
package webbridge

typealias JsCallback = webview.WebViewCallback
