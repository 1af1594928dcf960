/*
 * Wraps a NodeModel as one node of a menu tree, building children, item, dispatcher and layout
 * lazily on first access. Selection is kept twice: in the item's live flag and in the selector;
 * save copies the live flag into the selector, recovery copies it back, each recursing through all
 * children. A click toggles the item and notifies the dispatcher and the data provider's listener.
 * The parentless root gets a placeholder item instead of a factory-made one.
 */
package com.belberio.lib.common.appEngine.menu

import android.view.View
import androidx.annotation.Keep
import app.menu.BaseMenuAdapter
import app.menu.adapter.MenuNodeDispatcher
import app.menu.adapter.MenuObservable
import app.node2.MenuItem2
import app.node2.NodeBuilder
import app.nodefactory.NodeLogger
import app.nodefactory.isLeaf
import com.belberio.lib.common.appEngine.menu.model.NodeModel
import menu.MenuDataProvider
import menu.SelectionState
import recycler.delegate.LayoutDelegateItem

@Keep
class MenuNode private constructor(
    val nodeModel: NodeModel,
    val parent: MenuNode?,
    val dataProvider: MenuDataProvider
) {
    /**
     * Built on first read, sharing this node as parent and the same data provider; null when the
     * model has no children.
     */
    val children: List<MenuNode>? by lazy {
        nodeModel.children?.map { create(it, this, dataProvider) }
    }
    val dispatcher: MenuNodeDispatcher by lazy {
        MenuNodeDispatcher(this)
    }
    val node: MenuItem2 by lazy {
        // selector is declared further down but is set in the constructor, before this lazy can
        // run.
        val nb = NodeBuilder(selector.getSelected(), this)
        if (null == parent) {
            NodeLogger.logVerboseTagged(
                "MenuNode", "root node: ${nodeModel.title}, " +
                        "skip make node."
            )
            LayoutDelegateItem(nb, 0) { _, _ -> }
        } else {
            dataProvider.nodeFactory.makeNode(nb)
        }
    }

    val observable = MenuObservable()

    /**
     * 节点的选择状态
     */
    private val selector = SelectionState(this)

    internal val layout: BaseMenuAdapter by lazy {
        dataProvider.nodeFactory.makeLayout(this)
    }

    /**
     * 是否可多选
     */
    fun multiSelectable(): Boolean = selector.isSelectable

    /**
     * 获取节点的上下文数据
     */
    fun nodeContext(): HashMap<String, Any>? {
        val key = nodeModel.nodeContext?.get("com.node.param.key")?.toString()
        return node.getNodeContext2(key)
    }

    /**
     * 当项被点击时,调用此方法
     */
    internal fun onNodeClick(view: View, position: Int) {
        val selected = node.toggleSelected(selector.isReversible())
        dispatcher.onSelectionChanged(view, selected)
        dispatcher.resetSelection(selected)
        node.onViewAttached(view, position)
        dataProvider.nodeListener.notifyClick(view, this)
    }

    /**
     * 恢复选择状态
     */
    fun recovery() {
        node.setSelected(selector.getSelected())
        children?.forEach { it.recovery() }
    }

    /**
     * 重置选择状态
     */
    fun reset() {
        // Sets the item back to node.isNodeSelected(), not to the saved selector state.
        node.setSelected(node.isNodeSelected())
        children?.forEach { it.reset() }
    }

    /**
     * 保存当前项目
     * @return 调用此方法此对象
     */
    fun save(): MenuNode {
        selector.setSelected(node.isSelected())
        children?.forEach { it.save() }
        return this
    }

    /**
     * 设置路径选中
     */
    fun setPathChecked(checked: Boolean) {
        // Walks up toward the root, setting each ancestor's item but stopping at the root, whose
        // item is only a placeholder.
        if (null == parent) return
        NodeLogger.logVerboseTagged("MenuNode", "setPathChecked:${nodeModel.title} $checked")
        node.setSelected(checked)
        parent.setPathChecked(checked)
    }

    /**
     * 解除本节点及子节点的布局绑定
     */
    fun unbindLayout() {
        // Leaves return before reading the lazy layout, so it is not built for them.
        if (isLeaf()) return

        layout.unbind()
        children?.forEach { it.unbindLayout() }
    }

    companion object {
        fun create(nodeModel: NodeModel, parent: MenuNode?, dataProvider: MenuDataProvider): MenuNode {
            return MenuNode(nodeModel, parent, dataProvider)
        }
    }
}
