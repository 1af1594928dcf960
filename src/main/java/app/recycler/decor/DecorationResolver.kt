package app.recycler.decor

import androidx.recyclerview.widget.RecyclerView

/**
 * Chooses the decoration for a given view type and layout manager: the delegate first, then the
 * shared factory, then the default.
 */
internal class DecorationResolver {
    var factory: (Int, RecyclerView.LayoutManager?) -> RecyclerView.ItemDecoration? = NullDecorationFactory()

    /**
     * Order matters: the delegate wins, then the shared factory; only when both return null does
     * the default run.
     */
    fun resolve(viewType: Int, layoutManager: RecyclerView.LayoutManager?, delegate: DecorationDelegate): RecyclerView.ItemDecoration? {
        return delegate(viewType, layoutManager)
            ?: factory(viewType, layoutManager)
            ?: createDefault(viewType, layoutManager)
    }

    /**
     * Currently returns null for every input, so an unresolved view type gets no decoration.
     */
    private fun createDefault(viewType: Int, layoutManager: RecyclerView.LayoutManager?): RecyclerView.ItemDecoration? {
        return null
    }
}
