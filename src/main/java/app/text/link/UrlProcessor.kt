/*
 * Link click hook; returning true stops HtmlLinkText from trying later processors and the intent
 * fallback.
 */
package app.text.link

fun interface UrlProcessor {
    fun handleUrl(url: String): Boolean
}
