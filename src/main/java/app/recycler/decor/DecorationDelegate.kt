package app.recycler.decor

import androidx.recyclerview.widget.RecyclerView

/**
 * Invoked with a view type and layout manager; a null result means this delegate offers no
 * decoration.
 */
interface DecorationDelegate: Function2<Int, RecyclerView.LayoutManager?, RecyclerView.ItemDecoration?> {
    /**
     * Sets the factory this delegate uses to create decorations.
     */
    fun setFactory(factory: ((viewType: Int, layoutManager: RecyclerView.LayoutManager?) -> RecyclerView.ItemDecoration?))
}
