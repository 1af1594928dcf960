/*
 * Binds a menu row whose layout id is given directly, passing each bind to the supplied delegate
 * along with the item and holder.
 */
package recycler.delegate

import app.menu.adapter.MenuViewHolder
import app.node2.MenuItem2
import app.node2.NodeBuilder

/**
 * layout资源id代理，在代理方法中做视图绑定逻辑
 */
class LayoutDelegateItem(
    builder: NodeBuilder,
    override val layoutId: Int,
    val bindDelegate: (item: LayoutDelegateItem, holder: MenuViewHolder) -> Unit
) : MenuItem2(builder) {

    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {
        bindDelegate.invoke(this, holder)
    }
}
