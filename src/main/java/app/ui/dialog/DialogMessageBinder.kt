/*
 * Writes a dialog's message into a TextView, applying line spacing first and optionally parsing
 * the text as HTML.
 */
package app.ui.dialog

import android.text.Html
import android.widget.TextView
import jl.DialogAttrs
import l5.Attachment2
import y4.BookTimeDialog

class DialogMessageBinder(
    val dialog: BookTimeDialog,
    val messageTextView: TextView
) {
    var html: Boolean = false
    /**
     * Keeps caller-chosen spacing from being replaced by the themed default.
     */
    var lineSpacingApplied: Boolean = false

    /**
     * Chainable; sets only the multiplier and leaves extra spacing at zero.
     */
    fun applyLineSpacing(multiplier: Float): DialogMessageBinder {
        lineSpacingApplied = true
        messageTextView.setLineSpacing(0f, multiplier)
        return this
    }

    fun setMessage(res: Int?, text: CharSequence?) {
        // Without an explicit spacing, take the themed value (1.1 if the theme has none)
        if (!lineSpacingApplied) applyLineSpacing(Attachment2.resolveFloat(dialog.windowContext, DialogAttrs.lineSpacing, 1.1f))
        // Direct text wins; the resource id is used only when the text is null.
        messageTextView.text = text.toDisplayText(html) ?: Attachment2.resolveText(dialog, res, html = html)
    }

    fun CharSequence?.toDisplayText(isHtml: Boolean): CharSequence? {
        if (this == null) return null
        return if (isHtml) Html.fromHtml(toString()) else this
    }
}
