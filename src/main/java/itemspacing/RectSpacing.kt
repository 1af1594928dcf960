/*
 * Gives every item the left and right offsets from insets, and spaces a vertical list like
 * VerticalSpacing, using insets.top and insets.bottom at the ends.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description  : 左右使用 insets 外边距，首尾使用 insets 上下边距，中间间距为 innerSpacing
 */
class RectSpacing(
    private val innerSpacing: Int,
    private val insets: Rect
): SpacingDecoration() {

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val size = (parent.adapter?.itemCount ?: 0) - 1
        val position = parent.getChildAdapterPosition(view)
        outRect.left = insets.left
        outRect.right = insets.right
        //限制上下部分
        if (position == 0) {
            outRect.top = insets.top
        }
        // Every item before the last index gets innerSpacing below it; the last item gets
        // insets.bottom instead.
        if (position < size) {
            outRect.bottom = innerSpacing
        }
        if (position == size) {
            outRect.bottom = insets.bottom
        }
    }
}
