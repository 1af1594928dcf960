/*
 * Holds at most one MenuNode callback for a MenuManager. observe replaces any earlier callback and
 * fires it at once if a root exists, and dispatch forwards later roots.
 */
package menu.state

import com.belberio.lib.menu.MenuNode

/**
 * 观察者持有者
 */
class NodeObserverHolder(
    private val dataProvider: MenuManager
) {
    private var observer: ((MenuNode) -> Unit)? = null

    // 注册观察者 若已有当前节点则立即回调
    fun observe(observer: ((MenuNode) -> Unit)) {
        dataProvider.currentNode?.let(observer)
        this.observer = observer
    }

    fun dispatch(rootNode: MenuNode) {
        observer?.invoke(rootNode)
    }

    fun clearObserver() {
        observer = null
    }

}
