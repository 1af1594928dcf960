/*
 * Combines several item decorations into one. Each decoration's offsets are added side by side,
 * and draw calls go to every decoration in the order given.
 */
package list.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//组合类，多个装饰符聚合
class CompositeItemDecoration(vararg val decorations: RecyclerView.ItemDecoration) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // 依次调用每个 ItemDecoration，累加边界
        val rect = Rect()
        for (decoration in decorations) {
            // Each decoration writes into its own Rect, whose sides are added to the total.
            rect.setEmpty()
            decoration.getItemOffsets(rect, view, parent, state)
            // Example: left offsets of 8 and 4 give a left of 12, added to whatever outRect
            // already held.
            outRect.set(outRect.left + rect.left, outRect.top + rect.top, outRect.right + rect.right, outRect.bottom + rect.bottom)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (decoration in decorations) {
            // Decorations later in the list draw over earlier ones.
            decoration.onDraw(c, parent, state)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (decoration in decorations) {
            decoration.onDrawOver(c, parent, state)
        }
    }
}
