package app.recycler.decor

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal val RecyclerView.LayoutManager.isGridLayout: Boolean get() = this is GridLayoutManager
/**
 * GridLayoutManager extends LinearLayoutManager, so it is excluded here explicitly.
 */
internal val RecyclerView.LayoutManager.isVerticalLinear: Boolean
    get() = this is LinearLayoutManager && this !is GridLayoutManager && orientation == LinearLayoutManager.VERTICAL
