/*
 * Wraps a NodeModel tree in MenuNode objects that share one data provider and build their
 * children, menu item and layout lazily. Each node's menu item holds its live selection, and its
 * selector holds a stored one. save copies the live selection into the store and recovery copies
 * it back, both recursing through the children. A click toggles the item, informs the dispatcher,
 * runs the item's own handler and then notifies the provider's listener.
 */
package com.belberio.lib.menu

import android.view.View
import androidx.annotation.Keep
import com.belberio.lib.menu.model.NodeModel
import menu.node.BaseNodeItem
import menu2.NodeBuilder
import menu2.MenuItem2
import app.menu.recycler.MenuObservable
import app.menu.recycler.MenuSelectionHelper
import menu.state.MenuManager as DataProvider
import menu.state.NodeSelection as MenuSelector
import app.menu3.NodeLogger
import app.menu3.isLeaf
import menu.fallback.FallbackMenuItem

@Keep
class MenuNode private constructor(
    val nodeModel: NodeModel,
    val parent: MenuNode?,
    val dataProvider: DataProvider
) {
    companion object {
        fun createNode(
            nodeModel: NodeModel,
            parent: MenuNode?,
            dataProvider: DataProvider
        ): MenuNode {
            return MenuNode(
                nodeModel,
                parent,
                dataProvider
            )
        }
    }

    /**
     * Built once, on first access. It is null when the model has no child list, and each child
     * gets this node as its parent.
     */
    val children: List<MenuNode>? by lazy {
        nodeModel.children?.let { modelList ->
            ArrayList<MenuNode>(modelList.size).apply {
                modelList.forEach {
                    add(createNode(it, this@MenuNode, dataProvider))
                }
            }
        }
    }

    val dispatcher by lazy {
        MenuSelectionHelper(this)
    }

    val observable = MenuObservable()

    internal val layout by lazy {
        dataProvider.factory.makeLayout(this)
    }

    fun multiSelectable() = selector.isMultiSelectableParent()

    /**
     * Passes null when the context map or the key is missing; reading node here builds the item if
     * it does not exist yet.
     */
    fun nodeContext() = node.getNodeContext3(nodeModel.nodeContext?.get("com.node.param.key")?.toString())

    /**
     * This is lazy so that selector, declared below, is already set when the block runs; an eager
     * initializer would find it unset.
     */
    val node: MenuItem2 by lazy {
        NodeBuilder(selector.isSelected(), this).let {
            if (parent == null) {
                // root node 不创建node对象
                NodeLogger.verboseTagged(
                    "MenuNode",
                    "root node: ${nodeModel.title}, skip make node."
                )
                // Root nodes never go through the node provider; a FallbackMenuItem with a no-op
                // callback stands in.
                FallbackMenuItem(it, 0, { _, _ -> })
            } else {
                dataProvider.factory.makeNode(it)
            }
        }
    }

    private val selector = MenuSelector(this)

    internal fun onNodeClick(view: View, position: Int) {
        // Toggles first so the dispatcher sees the new state; the item's click handler and the
        // listener run afterwards.
        selector.isReverseSelectable().let {
            node.toggleSelected(it).also { nodeSelected ->
                dispatcher.onItemSelected(view, nodeSelected)
                dispatcher.onMultiSelectChanged(nodeSelected)
            }
        }
        node.onItemClick(view, position)
        dataProvider.nodeListener.notifyClick(view, this)
    }

    fun recovery() {
        node.setSelected(selector.isSelected())
        children?.forEach {
            it.recovery()
        }
    }

    /**
     * 重置菜单
     */
    fun reset() {
        // Unlike recovery, this leaves the selector's stored state unchanged.
        node.setSelected(node.isNodeSelected())
        children?.forEach {
            it.reset()
        }
    }

    /**
     * 保存状态
     */
    fun save(): MenuNode {
        selector.setSelected(node.isSelected())
        children?.forEach {
            it.save()
        }
        return this
    }

    /**
     * Marks this node and its ancestors but stops below the root. For leaf C under B under root A,
     * C and B change and A does not.
     */
    fun setPathChecked(checked: Boolean) {
        if (parent == null) {
            return
        }
        NodeLogger.verboseTagged("MenuNode", "setPathChecked:${nodeModel.title} $checked")
        node.setSelected(checked)
        parent.setPathChecked(checked)
    }

    fun unbindLayout() {
        // Leaves get no layout detached here, and the recursion stops at them.
        if (isLeaf()) {
            return
        }
        layout.onDetach()
        children?.forEach {
            it.unbindLayout()
        }
    }
}
