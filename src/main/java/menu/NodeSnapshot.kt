/*
 * Records, for a tree, the merged context of its selected enabled nodes and the number of selected
 * enabled leaves; both values are replaced on each saveSnapshot call.
 */
package menu

import app.menu.node2.NodeParams
import app.nodefactory.NodeLogger
import app.nodefactory.filterNodes
import app.nodefactory.isLeaf
import com.belberio.lib.common.appEngine.menu.MenuNode

internal class NodeSnapshot {
    var context: HashMap<String, Any>? = null
        private set

    var selectedCount: Int = 0
        private set

    internal class SelectedNodeFilter private constructor() : Function1<MenuNode, Boolean> {
        override fun invoke(node: MenuNode): Boolean {
            // Only nodes that are both selected and enabled pass this filter.
            return node.node.isSelected() && node.node.isEnabled()
        }

        companion object {
            val INSTANCE: SelectedNodeFilter = SelectedNodeFilter()
        }
    }

    private fun mergeContexts(nodes: List<MenuNode>): HashMap<String, Any>? {
        val merged = NodeParams.hashMapOf()
        for (node in nodes) {
            val saved = node.nodeContext()
            if (saved != null) {
                NodeParams.mergeInto(merged, saved)
            }
        }
        // An empty merge yields null rather than an empty map.
        return if (merged.isEmpty()) null else merged
    }

    fun saveSnapshot(root: MenuNode): HashMap<String, Any>? {
        val selectedNodes = root.filterNodes(SelectedNodeFilter.INSTANCE)
        context = mergeContexts(selectedNodes)
        val mv = ArrayList<MenuNode>()
        for (selectedNode in selectedNodes) {
            // Only leaves are counted. A selected enabled group with two selected enabled leaves
            // contributes three contexts to the merge but a count of 2.
            if (selectedNode.node.isEnabled() && selectedNode.isLeaf()) {
                mv.add(selectedNode)
            }
        }
        this.selectedCount = mv.size
        NodeLogger.logVerboseTagged("save", "selectedCount:$selectedCount")
        return this.context
    }
}
