/*
 * Wraps a lambda as a LayoutFactory so MenuNodeRegistry.registerLayoutFactory can store plain
 * functions; a null result lets the registry try its next factory.
 */
package app.nodefactory

import app.menu.BaseMenuAdapter
import com.belberio.lib.common.appEngine.menu.MenuNode

class LayoutFactoryAdapter(private val factory: (MenuNode) -> BaseMenuAdapter?) :
    BaseMenuAdapter.LayoutFactory {

    override fun createLayout(node: MenuNode): BaseMenuAdapter? {
        return factory.invoke(node)
    }
}
