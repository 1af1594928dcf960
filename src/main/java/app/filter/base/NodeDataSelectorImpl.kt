/*
 * Holds a list of selected nodes and a map of keyed nodes, and builds parameter maps from each
 * node's context map. select changes the list, keeps only nodes whose selectable state says
 * selected, then notifies the listener. clear resets the state of both groups.
 */
package app.filter.base

import app.collection.KeyedMap
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.util.MapUtils

class NodeDataSelectorImpl : NodeDataSelector {
    override val selectedNodes: MutableList<BaseNode> = mutableListOf()
    private var listener: ((NodeDataSelector, BaseNode, Boolean) -> Unit)? = null
    private val keyedNodes: KeyedMap<String, BaseNode> = KeyedMap()

    override fun buildSelectedData(): HashMap<String, Any> {
        // Starts from a fresh map and merges each selected node's context map into it in list
        // order; when two maps hold lists for the same key, the lambda joins them into one list.
        return selectedNodes.fold(MapUtils.createMap()) { acc, node ->
            // 将每个节点的上下文数据和之前累计的结果合并
            acc.apply {
                MapUtils.mergeMap(this, node.getNodeContextMap()) { listA: List<Any>, listB: List<Any> ->
                    listA + listB
                }
            }
        }
    }

    override fun setListener(listener: ((NodeDataSelector, BaseNode, Boolean) -> Unit)?) {
        this.listener = listener
    }

    override fun select(node: BaseNode, selected: Boolean): Boolean {
        NodeLogger.d(TAG, "selectedNode:${node.javaClass.simpleName} ${node.nodeModel.title} selected:$selected")

        // 集中式状态更新
        val updated = when {
            selected -> addSelectedNode(node)
            else -> removeSelectedNode(node)
        }

        if (!updated) {
            NodeLogger.d(TAG, "selectedNode failed - ${node.nodeModel.title} selected:$selected ")
            return false
        }

        // 状态一致性更新
        selectedNodes.run {
            // Keeps only nodes whose selectable state reports selected, so any entry whose state
            // is no longer selected is dropped here, including the node just added.
            val newNodes = filter { it.getSelectableState().isSelected() }
            clear()
            addAll(newNodes)
        }
        listener?.invoke(this, node, selected)
        return true
    }

    override fun clear() {
        NodeLogger.d("NodeDataSelectorImpl", "=== clean === selectedNodes size: ${selectedNodes.size}")
        selectedNodes.forEach(BaseNode::resetSelectable)
        selectedNodes.clear()
        // Keyed nodes are reset but stay stored, so hasKeyedNodes is unchanged by clear.
        keyedNodes.entries.forEach { it.value.resetSelectable() }
    }

    override fun hasKeyedNodes(): Boolean = keyedNodes.isNotEmpty()
    override fun hasSelectedNodes(): Boolean = selectedNodes.isNotEmpty()
    override fun putKeyedNode(key: String?, node: BaseNode) {
        NodeLogger.d(TAG, "onSelected:${node.javaClass.simpleName} key:$key")
        // Every node put with a null key goes under the same default key.
        keyedNodes.put(key ?: "com.node.data.selector.key.default", node)
    }

    override fun buildKeyedData(): HashMap<String, Any> {
        val map = MapUtils.createMap()
        keyedNodes.entries.forEach {
            // putAll overwrites, so a key found in several nodes keeps the value of the entry
            // iterated last; lists are not joined as in buildSelectedData.
            map.putAll(it.value.getNodeContextMap())
        }
        return map
    }

    private fun addSelectedNode(node: BaseNode): Boolean {
        // The contains check stops duplicates; re-adding a present node returns false, so select
        // reports failure.
        return !selectedNodes.contains(node) && selectedNodes.add(node)
    }

    private fun removeSelectedNode(node: BaseNode): Boolean {
        return selectedNodes.remove(node)
    }

    companion object {
        private const val TAG = "NodeDataSelector"
    }
}
