package webview

/** Hands one answer (a JSON text) back to the page side of the JS bridge. */
fun interface WebViewCallback {
    fun respond(data: String?)

    operator fun invoke(data: String?) = respond(data)
}
