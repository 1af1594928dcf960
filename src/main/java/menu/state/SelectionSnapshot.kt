/*
 * Captures the selection of a MenuNode tree. snapshot gathers all selected nodes, merges their
 * contexts and counts them, and keeps both results until the next call.
 */
package menu.state

import app.menu3.NodeLogger
import app.menu3.filterNodes
import app.nodecontext.NodeContextUtils
import com.belberio.lib.menu.MenuNode

class SelectionSnapshot {

    /**
     * 当前选中
     */
    private var selectedContext: HashMap<String, Any?>? = null
    fun getSelectedContext() = selectedContext


    /**
     * 选中数量
     */
    var selectedCount = 0
        private set


    private fun mergeContext(selected: List<MenuNode>): HashMap<String, Any?>? {
        val result: HashMap<String, Any?> = NodeContextUtils.mapOf()


        //合并每个节点的上下文
        selected.forEach {
            it.nodeContext()?.let { context ->
                NodeContextUtils.mergeInto(result, context)
            }
        }

        // An empty merge becomes null, the same value seen before any snapshot is taken.
        return result.takeIf { it.isNotEmpty() }
    }


    /**
     * 快照当前
     */
    fun snapshot(root: MenuNode): HashMap<String, Any?>? {
        val selected = root.filterNodes { it.node.isSelected() }
        selectedContext = mergeContext(selected)
        // Only selectable, visible nodes count, yet every selected node contributes context. Three
        // selected nodes with one hidden gives 2.
        selectedCount = selected
            .filter {
                // 只统计可用且可提交的节点
                it.node.isSelectable() && it.node.isVisible()
            }.size


        NodeLogger.verboseTagged("save", "selectedCount:$selectedCount")

        return selectedContext
    }
}
