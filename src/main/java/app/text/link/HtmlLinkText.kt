/*
 * Parses an HTML string and swaps each URLSpan for a LinkSpan. Clicking a link runs the configured
 * processors in order and, if none returns true, opens the URL through UrlIntentHandler. Build it
 * through the Factory, set processors if needed, then call linkify. Processors are read at click
 * time, so later setters still affect spans already built.
 */
package app.text.link

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.URLSpan
import android.widget.TextView

class HtmlLinkText private constructor(
    private val urlHandler: String,
) {
    private val intentHandler = UrlIntentHandler()
    private var processors: List<UrlProcessor>? = null

    fun linkify(view: TextView?): CharSequence {
        // A null or empty source clears the view and returns an empty string without parsing.
        val source = if (TextUtils.isEmpty(urlHandler)) {
            view?.text = ""
            return ""
        } else {
            Html.fromHtml(urlHandler, null, null)
        }
        // Reuses the parse result when it is already a SpannableStringBuilder; otherwise copies it
        // so spans can be removed and set.
        val contentBuilder = if (source is SpannableStringBuilder) {
            source
        } else {
            SpannableStringBuilder(source)
        }
        val urlSpans: Array<URLSpan>? =
            contentBuilder.getSpans(0, contentBuilder.length, URLSpan::class.java)

        for (urlSpan in urlSpans.orEmpty()) {
            // The range is read before removal because getSpanStart returns -1 once the span is
            // gone.
            val start = contentBuilder.getSpanStart(urlSpan)
            val end = contentBuilder.getSpanEnd(urlSpan)
            contentBuilder.removeSpan(urlSpan)
            val url = urlSpan.url
            LinkSpan(url).also {
                it.setListener(fun(url) {
                    // The first processor returning true ends the click. That return exits only
                    // the anonymous listener function, which skips the intent fallback.
                    processors?.forEach { processor ->
                        if (processor.handleUrl(url)) return
                    }
                    intentHandler.handleUrl(url)
                })
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the link's end joins the link.
                contentBuilder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        view?.text = contentBuilder
        return contentBuilder
    }

    fun setProcessors(processors: List<UrlProcessor>): HtmlLinkText {
        this.processors = processors
        return this
    }

    fun setProcessor(processor: UrlProcessor): HtmlLinkText {
        this.processors = listOf(processor)
        return this
    }

    companion object Factory {
        fun create(source: String): HtmlLinkText {
            return HtmlLinkText(source)
        }

        /** The factory and its maker under the names the text helpers use. */
        val FACTORY: Factory get() = this
        fun from(source: String) = create(source)
    }
}
