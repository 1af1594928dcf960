/*
 * Gives every item the same fixed top offset, whatever its position; Builder.addVerticalEdges
 * pairs it with BottomSpacing.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description  : 顶部 offsets
 */
class TopSpacing(
    private val top: Int
) : SpacingDecoration() {

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = top
    }
}
