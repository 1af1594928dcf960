/*
 * Holds one menu's node tree for the filter UI: the menu id, a node factory whose
 * viewModelDelegate supplies the FactoryHolder members by delegation, a data selector, and a
 * lazily made RootNodeProvider that stores the root group. setRootNodeModel clears the selector
 * and the root, then has the root provider build a NodeGroupViewModel from the model, passing this
 * provider in. Index lookups, tag searches and default-selection queries all read that root. Views
 * register with addLayoutObserver and receive the root on each notifyDataChanged, which
 * onNodeCreated triggers. checkoutDataProvider makes a sibling provider that shares the factory
 * and selector but keeps its own root.
 */
package app.filter.data

import app.filter.base.NodeDataSelector
import app.filter.base.NodeDataSelectorImpl
import app.filter.model.BaseNode
import app.filter.model.FactoryHolder
import app.filter.node.CompositeFilterNode
import app.filter.node.FilterNodeDelegate
import app.filter.node.NodeLogger
import app.filter.node2.NodeGroupViewModel
import app.layout.LayoutObserver
import android.view.View
import com.belberio.lib.common.filter.model.NodeModel

/**
 * 菜单视图模型数据提供者
 */
open class NodeDataProvider(val menuId: String, // 节点创建工厂
                       val delegateFactory: FilterNodeDelegate = CompositeFilterNode(), // 节点数据选择器
                       val dataSelector: NodeDataSelector = NodeDataSelectorImpl()): FactoryHolder by delegateFactory.viewModelDelegate {
    /**
     * 检索菜单数据提供者
     */
    open fun checkoutDataProvider(menuId: String, checkoutNode: NodeGroupViewModel): NodeDataProvider {
        NodeLogger.getInstance().logWithTag("NodeDataProvider",
            "checkoutDataProvider: $menuId ${checkoutNode.javaClass.simpleName}")
        // The new provider reuses the same delegateFactory and dataSelector instances, so clean()
        // on either one clears the shared selector; only the root is separate, because each
        // instance creates its own rootOperator.
        return NodeDataProvider(menuId, delegateFactory, dataSelector).apply {
            rootOperator.setRootNodeViewModel(checkoutNode)
        }
    }

    /**
     * Created on first access, one per provider instance; every root read and write in this class
     * goes through it.
     */
    val rootOperator: RootNodeProvider by lazy { RootNodeProvider() }

    /**
     * 清除节点菜单数据
     */
    open fun clean() {
        NodeLogger.getInstance().logWithTag("NodeDataProvider", "=== clean ===")
        // The selector is cleared first, then the root; clearing the root also drops the cached
        // default-selected nodes.
        dataSelector.clear()
        rootOperator.clear()
    }

    open fun getDefNodeViewModel(): BaseNode? {
        val nodes = getDefNodeViewModels()
        // An empty list gives null, and the first element can itself be null because the list
        // holds nullable nodes.
        val node = nodes.firstOrNull()
        NodeLogger.getInstance().logWithTag("NodeDataProvider", "getDefNodeViewModel: ${node?.javaClass?.simpleName} ${node?.nodeModel?.title}")
        return node
    }

    open fun getDefNodeViewModels(): List<BaseNode?> {
        return rootOperator.getDefNodeViewModels()
    }

    /**
     * 获取根视图节点
     */
    open fun getNodeLayoutAt(index: Int): NodeGroupViewModel? {
        // Returns the parentGroup of the node at index, not the node itself; it is null when there
        // is no root or when that node is not a NodeGroupViewModel.
        return (getNodeAt(index) as? NodeGroupViewModel)?.parentGroup
    }

    open fun getNodeAt(index: Int): BaseNode? {
        return rootOperator.getRootNodeViewModel()?.getNodeAt(index)
    }

    open fun getNodeCount(): Int {
        // Returns 0 while no root is set, for example after clean().
        return rootOperator.getRootNodeViewModel()?.size ?: 0
    }

    /**
     * Keyed by container, so re-registering the same view replaces its observer; notifications
     * follow insertion order.
     */
    private val layoutObservers = LinkedHashMap<View, LayoutObserver>()

    /** Lays out [container] from the root on each [notifyDataChanged] until it is detached; a container keeps one observer. */
    fun addLayoutObserver(container: View, observer: LayoutObserver) {
        layoutObservers[container] = observer
        // Attaching does nothing, so a view that is detached and attached again must call
        // addLayoutObserver again to get further notifications.
        container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The listener removes itself along with the map entry, so a detached view leaves
                // nothing behind in either place.
                v.removeOnAttachStateChangeListener(this)
                layoutObservers.remove(v)
            }
        })
    }

    fun notifyDataChanged() {
        // With no root set, no observer is called.
        val root = rootOperator.getRootNodeViewModel() ?: return
        // A copy is iterated so an observer that adds or removes containers during its callback
        // does not modify the map while it is being walked.
        layoutObservers.values.toList().forEach { it.onLayoutChanged(root) }
    }

    /**
     * Empty hook that subclasses can override to run before nodes are built.
     */
    open fun onBeforeNodeCreate() {
    }

    /** A container bound by a popup is laid out once its tree is in place. */
    open fun onNodeCreated() {
        notifyDataChanged()
    }

    /**
     * Hands out the same RootNodeProvider, typed as the narrower RootOperator interface.
     */
    fun asDataOperator(): RootOperator {
        return rootOperator
    }

    open fun findNodeByTag(tagId: String?): BaseNode? {
        // Null and "" both return null without searching the tree.
        if (tagId.isNullOrEmpty()) {
            return null
        }
        // A matching leaf is marked selected as a side effect of the lookup.
        return rootOperator.findNodeByTag(tagId)
    }

    open fun findChildNodeByTag(tagId: String?): BaseNode? {
        if (tagId.isNullOrEmpty()) {
            return null
        }
        // Searches only the direct leaf children of the root's parent group and does not descend
        // into groups.
        return rootOperator.findChildNodeByTag(tagId)
    }

    /**
     * 设置节点数据模型
     */
    open fun setRootNodeModel(nodeModel: NodeModel) {
        // Clearing first keeps stale selector data and cached default nodes from surviving into
        // the new tree.
        clean()
        NodeLogger.getInstance().logWithTag("NodeDataProvider", "setRootNodeModel ${nodeModel.title}")
        // This provider is passed on to the builder of the new root group.
        rootOperator.setRootNodeModel(nodeModel, this)
    }

    open fun setRootNodeLayout(nodeLayoutViewModel: NodeGroupViewModel) {
        // Unlike setRootNodeModel, this replaces the root without calling clean(), so the selector
        // and the cached default nodes are kept.
        rootOperator.setRootNodeViewModel(nodeLayoutViewModel)
    }
}
