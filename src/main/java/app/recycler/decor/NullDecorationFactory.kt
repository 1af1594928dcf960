package app.recycler.decor

import androidx.recyclerview.widget.RecyclerView

/**
 * Default decoration factory that creates no decoration.
 */
internal class NullDecorationFactory : (Int, RecyclerView.LayoutManager?) -> RecyclerView.ItemDecoration? {
    /**
     * Always null, so the resolver falls through to its default.
     */
    override fun invoke(viewType: Int, layoutManager: RecyclerView.LayoutManager?): RecyclerView.ItemDecoration? = null
}
