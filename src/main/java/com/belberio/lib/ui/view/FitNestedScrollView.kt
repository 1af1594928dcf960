package com.belberio.lib.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * Adds [extraMargin] to the scroll distance used to bring a child rect on screen.
 */
class FitNestedScrollView : NestedScrollView {
    var extraMargin = 0
    /**
     * A positive extraMargin scrolls further than needed so the focused rect keeps a gap; nothing
     * is added when the base delta is 0.
     */
    override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): Int {
        val delta = super.computeScrollDeltaToGetChildRectOnScreen(rect)
        return when {
            delta > 0 -> delta + extraMargin
            delta < 0 -> delta - extraMargin
            else -> 0
        }
    }

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
