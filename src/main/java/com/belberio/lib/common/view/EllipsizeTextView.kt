/*
 * Shortens text that needs more than maxLines lines so that it ends in "..." within the last
 * allowed line, replacing the text while drawing.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EllipsizeTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private val ellipsisBuilder = SpannableStringBuilder()

    override fun onDraw(canvas: Canvas) {
        if (layout.lineCount > maxLines) {
            val text = text
            // The index just past the last character shown on the final allowed line.
            val endIndex = layout.getLineVisibleEnd(maxLines - 1)
            // For example, endIndex 40 on a 60-character text keeps 37 characters and adds "...",
            // 40 in all.
            if (text.length > endIndex) {
                ellipsisBuilder.clear()
                // Up to three characters before the visible end are replaced by "...". Calling
                // setText requests another layout.
                ellipsisBuilder.append(text.subSequence(0, (endIndex - 3).coerceAtLeast(0))).append("...")
                // The shortened text replaces the original, so later reads of text return the cut
                // form.
                setText(ellipsisBuilder)
            }
        }
        super.onDraw(canvas)
    }
}
