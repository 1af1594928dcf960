/*
 * Wraps a lambda as a ListLayoutFactory for MenuNodeRegistry.registerListLayoutFactory. A null
 * from the lambda means this factory offers no decorations, so the registry moves on to the next
 * one or ends with null.
 */
package app.nodefactory

import androidx.recyclerview.widget.RecyclerView
import app.menu.BaseMenuAdapter
import com.belberio.lib.common.appEngine.menu.MenuNode

class ListLayoutFactoryAdapter(
    private val factory: (menuNode: MenuNode) -> List<RecyclerView.ItemDecoration>?
) : BaseMenuAdapter.ListLayoutFactory {
    override fun createItemDecorations(node: MenuNode): List<RecyclerView.ItemDecoration>? {
        return factory.invoke(node)
    }

}
