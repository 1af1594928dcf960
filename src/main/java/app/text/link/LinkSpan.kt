/*
 * Clickable text span that hands its URL to a listener set afterwards. It draws without underline
 * in the resolved link color. A click before setListener does nothing.
 */
package app.text.link

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import util.ColorResolver
import app.resource.ColorRes

class LinkSpan(
    private val url: String
) : ClickableSpan() {
    private var listener: ((String) -> Unit)? = null

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onClick(widget: View) {
        listener?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = ColorResolver.getColor(ColorRes.linkColor)
    }
}
