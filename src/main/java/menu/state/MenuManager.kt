/*
 * Keeps the current root MenuNode, a shared context map, a SelectionSnapshot and one observer
 * slot. setCurrentNode, or bindModel, which builds the root from a NodeModel with this manager
 * passed in, stores the root, snapshots its selection and then notifies the observer.
 * selectedCount and getSelectedContext read the last snapshot rather than live node state, and
 * save retakes it. Calls made before any root is set do nothing.
 */
package menu.state

import app.menu3.MenuManager as FMenuManager
import app.menu3.MenuNodeListeners
import app.menu3.forEachNode
import com.belberio.lib.menu.MenuNode
import com.belberio.lib.menu.model.NodeModel

/**
 * 菜单状态管理器
 * 工厂提供者
 * 当前菜单状态管理器
 */
class MenuManager constructor(
    /**
     * 菜单单数创建器
     */
    val factory: FMenuManager,
    /**
     * 节点监听
     */
    val nodeListener: MenuNodeListeners = MenuNodeListeners()
) {
    /**
     * 当前的根节点
     */
    var currentNode: MenuNode? = null
        private set

    /**
     * 上下文数据
     */
    val context = HashMap<String, Any?>()

    /**
     * 当前节点是否没有子节点
     */
    val hasNoChildren: Boolean
        get() = currentNode?.children.orEmpty()
            .isEmpty()


    fun getSelectedContext() = snapshot.getSelectedContext()

    /**
     * 监听器持有者
     */
    val nodeObserver: NodeObserverHolder = NodeObserverHolder(this)

    val snapshot: SelectionSnapshot = SelectionSnapshot()

    /**
     * 尝试保存数据同时保存快照
     * 返回值
     * 皆是选中的context数据
     */
    fun save(): HashMap<String, Any?>? = currentNode?.save()?.let(snapshot::snapshot)


    /**
     * 重置
     */
    fun reset() {
        currentNode?.reset()
    }

    /**
     * 恢复 
     */
    fun recover() {
        currentNode?.recovery()
    }

    /**
     * 当前选中的数量
     */
    val selectedCount: Int get() = snapshot.selectedCount


    /**
     * 清空选中
     */
    fun clearSelection() {
        // The snapshot is not retaken here, so selectedCount keeps its old value until save or
        // setCurrentNode runs.
        currentNode?.forEachNode { it.node.setSelected(false) }
    }

    /**
     * 设置当前节点 刷新观察者
     */
    fun setCurrentNode(menuNode: MenuNode) {
        currentNode = menuNode
        // Snapshot before dispatching so the observer can already read the new count and context.
        snapshot.snapshot(menuNode)
        nodeObserver.dispatch(menuNode)
    }

    /**
     * [setCurrentNode] 简单化 提供模型直接创建
     */
    fun bindModel(nodeModel: NodeModel) {
        setCurrentNode(MenuNode.createNode(nodeModel, null, this))
    }
}
