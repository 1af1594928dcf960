package decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belberio.lib.page2.layout.Layout

/**
 * Spaces the cards of a list or grid as a page layout says: cardColumnSpace between columns,
 * cardRowSpace between rows and cardMargin around each card (all in dp). Without a layout it adds
 * nothing.
 */
open class GridItemDecoration : RecyclerView.ItemDecoration() {

    private var layout: Layout? = null

    fun setLayout(layout: Layout) {
        this.layout = layout
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layout = layout ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val columnSpace = dp(layout.cardColumnSpace.toFloat())
        outRect.left = column * columnSpace / spanCount
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
        if (position >= spanCount) outRect.top = dp(layout.cardRowSpace.toFloat())
        layout.cardMargin?.let {
            outRect.left += dp(it.left)
            outRect.right += dp(it.right)
            outRect.top += dp(it.top)
            outRect.bottom += dp(it.bottom)
        }
    }

    private fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
