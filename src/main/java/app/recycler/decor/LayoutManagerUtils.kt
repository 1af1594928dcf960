package app.recycler.decor

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object LayoutManagerUtils {
    /** A linear (not grid) layout manager that lays out top to bottom. */
    fun isVerticalLinear(layoutManager: RecyclerView.LayoutManager): Boolean =
        layoutManager is LinearLayoutManager && layoutManager !is GridLayoutManager &&
            layoutManager.orientation == RecyclerView.VERTICAL

    fun isGridLayout(layoutManager: RecyclerView.LayoutManager): Boolean = layoutManager is GridLayoutManager
}
