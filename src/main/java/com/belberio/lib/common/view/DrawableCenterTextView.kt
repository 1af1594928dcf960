/*
 * Shifts the whole drawing right so that the left compound drawable and the text sit centred
 * together in the view.
 */
package com.belberio.lib.common.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        // compoundDrawables is ordered left, top, right, bottom, so only a left drawable triggers
        // the shift; without one the view draws as usual.
        drawables.firstOrNull()?.also { drawable ->
            val drawableWidth = drawable.minimumWidth
            val drawablePadding = compoundDrawablePadding
            val textWidth = paint.measureText(text.toString())
            val contentWidth =
                drawableWidth + drawablePadding + paddingLeft + paddingRight + textWidth
            // For example, width 300, drawable 24, padding 8, side paddings 16 and 16, and text
            // 100 give content 164 and a shift of 68.
            val toRight = (width - contentWidth) / 2
            canvas.translate(toRight, 0f)
        }
        super.onDraw(canvas)
    }
}
