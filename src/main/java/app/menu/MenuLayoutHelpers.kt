package app.menu

import com.belberio.lib.common.appEngine.menu.MenuNode

/**
 * Layouts that list a node's children in a RecyclerView; its layout manager follows the node's
 * childType (MenuNodeFactory.createLayoutManager).
 */
object MenuLayoutHelpers {

    fun createGridLayout(node: MenuNode): BaseMenuAdapter = MenuNodeItem(node)

    fun createListLayout(node: MenuNode): BaseMenuAdapter = MenuNodeItem(node)
}
