/*
 * Base class that sends offset work to first, middle or last handlers by position, with subclasses
 * supplying all three.
 */
package app.decoration

import android.graphics.Rect
import android.view.View

abstract class GroupSpacingDecoration {

    fun computeOffsets(outRect: Rect, itemView: View, position: Int, count: Int) {
        // Position 0 is checked first, so with count 1 only offsetFirst runs; with count 0 every
        // position falls to offsetMiddle.
        when (position) {
            0 -> offsetFirst(outRect, itemView)
            count - 1 -> offsetLast(outRect, itemView, position)
            else -> offsetMiddle(outRect, itemView, position)
        }
    }

    abstract fun offsetFirst(outRect: Rect, itemView: View)

    abstract fun offsetMiddle(outRect: Rect, itemView: View, position: Int)

    abstract fun offsetLast(outRect: Rect, itemView: View, position: Int)


}
