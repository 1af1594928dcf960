package app.recycler.decor

import androidx.recyclerview.widget.RecyclerView

/**
 * Decoration delegate that creates decorations through a settable factory; it returns null until
 * a factory has been set.
 */
internal class ConfigurableDecorationDelegate : DecorationDelegate {
    /**
     * Stays null until setFactory is called, so invoke returns null and the resolver moves on.
     */
    private var factory: ((viewType: Int, layoutManager: RecyclerView.LayoutManager?) -> RecyclerView.ItemDecoration?)? =
        null

    /**
     * Each call replaces the previous factory; only the last one is used.
     */
    override fun setFactory(factory: ((Int, RecyclerView.LayoutManager?) -> RecyclerView.ItemDecoration?)) {
        this.factory = factory
    }

    override fun invoke(viewType: Int, layoutManager: RecyclerView.LayoutManager?): RecyclerView.ItemDecoration? =
        factory?.invoke(viewType, layoutManager)
}
