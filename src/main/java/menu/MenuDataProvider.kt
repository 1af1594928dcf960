/*
 * Owns one menu's MenuNode tree together with a MenuNodeObserver and a NodeSnapshot. setRootNode
 * stores the root, snapshots its selection and then pushes the root to the bound observer. save
 * takes the snapshot again from the current selection. selectedCount and savedContext report the
 * last snapshot, while selectedData builds a fresh one without changing the stored snapshot.
 */
package menu

import app.nodefactory.MenuNodeFactory
import app.nodefactory.MenuNodeListeners
import app.nodefactory.forEachNode
import com.belberio.lib.common.appEngine.menu.MenuNode
import com.belberio.lib.common.appEngine.menu.model.NodeModel

/**
 * 菜单数据提供者
 */
class MenuDataProvider constructor(
    val nodeFactory: MenuNodeFactory,
    val nodeListener: MenuNodeListeners = MenuNodeListeners()) {
    var rootNode: MenuNode? = null
        private set

    val context: HashMap<String, Any?> = HashMap()

    /**
     * 节点观察者
     */
    val observer = MenuNodeObserver(this)

    private val snapshot = NodeSnapshot()

    fun save(): HashMap<String, Any>? {
        // Returns null when no root is set; otherwise the stored context and count are replaced.
        return rootNode?.save()?.let { snapshot.saveSnapshot(it) }
    }

    fun clearSelection() {
        rootNode?.let { rootNode ->
            rootNode.forEachNode(SelectionResetter.INSTANCE)
        }
    }

    fun setRootNode(menuNode: MenuNode) {
        this.rootNode = menuNode
        // The snapshot is taken before the dispatch, so the observer already sees the counts for
        // the new root.
        snapshot.saveSnapshot(menuNode)
        observer.dispatchRootNode(menuNode)
    }

    /**
     * 由 NodeModel 创建根节点并设置
     */
    fun setRootNodeModel(nodeModel: NodeModel) {
        val rootMenuNode = MenuNode.create(nodeModel, null, this)
        setRootNode(rootMenuNode)
    }

    val selectedCount: Int
        get() = snapshot.selectedCount

    val savedContext: HashMap<String, Any>?
        get() = snapshot.context

    /** The context of the nodes selected now, before any save. */
    val selectedData: HashMap<String, Any>?
        get() = rootNode?.let { NodeSnapshot().saveSnapshot(it) }

    val isEmpty: Boolean
        get() = rootNode?.children?.isEmpty() != false

    fun recovery() {
        rootNode?.recovery()
    }

    fun reset() {
        rootNode?.reset()
    }

    private class SelectionResetter private constructor() : Function1<MenuNode, Unit> {
        override fun invoke(node: MenuNode) {
            // Clears the flag on each visited node; the snapshot keeps its old values until the
            // next save.
            node.node.setSelected(false)
        }

        companion object {
            val INSTANCE: SelectionResetter = SelectionResetter()
        }
    }
}
