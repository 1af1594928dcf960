/*
 * Adds the same fixed right offset to every item; Builder.addHorizontalEdges pairs it with
 * LeftSpacing.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RightSpacing(
    private val right: Int
) : SpacingDecoration() {

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = right
    }
}
