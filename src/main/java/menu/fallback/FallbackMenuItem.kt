package menu.fallback

import app.menu.recycler.MenuViewHolder
import menu2.MenuItem2
import menu2.NodeBuilder

/**
 * Item for a node that no factory makes (and for the root node): shows the given layout and
 * leaves the binding to the given function.
 */
class FallbackMenuItem(
    builder: NodeBuilder,
    override val layoutId: Int,
    val bindDelegate: (item: FallbackMenuItem, holder: MenuViewHolder) -> Unit
) : MenuItem2(builder) {
    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        bindDelegate.invoke(this, holder)
    }
}
