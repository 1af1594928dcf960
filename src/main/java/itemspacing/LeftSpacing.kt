/*
 * Adds the same fixed left offset to every item; Builder.addHorizontalEdges pairs it with
 * RightSpacing.
 */
package itemspacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LeftSpacing(
    private val left : Int
) : SpacingDecoration() {

    override fun applyOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = left
    }

}
