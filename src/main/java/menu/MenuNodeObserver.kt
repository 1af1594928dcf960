/*
 * Keeps a single callback for root changes. Binding replays the current root at once, later
 * setRootNode calls reach it through dispatchRootNode, and a second bind replaces the first.
 */
package menu

import com.belberio.lib.common.appEngine.menu.MenuNode

/**
 * 菜单节点观察者
 */
class MenuNodeObserver(val dataProvider: MenuDataProvider) {
    private var observer: ((MenuNode) -> Unit)? = null

    fun bindObserver(observer: ((MenuNode) -> Unit)) {
        val rootNode = dataProvider.rootNode
        if (rootNode != null) {
            observer(rootNode)
        }
        this.observer = observer
    }

    fun unbindObserver() {
        observer = null
    }

    internal fun dispatchRootNode(rootNode: MenuNode) {
        observer?.invoke(rootNode)
    }
}
