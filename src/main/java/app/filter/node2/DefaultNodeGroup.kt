/*
 * Holds a node's children in a list that the supplied factory builds lazily, and answers size,
 * lookup, sort and selection requests over it. filter sorts and writes the new order back into the
 * same list, findByTagId searches the children in order, and onSelectionChanged enforces single
 * selection when multiSelectable is false.
 */
package app.filter.node2

import app.filter.model.BaseNode
import app.filter.node.NodeLogger

internal open class DefaultNodeGroup(
    private val multiSelectable: Boolean,
    childFactory: () -> ArrayList<BaseNode>
) : NodeGroup {
    private val children: Lazy<ArrayList<BaseNode>> = lazy(childFactory)

    /**
     * Sorting is stable: selector values 2, 1, 2 for nodes A, B, C give B, A, C; the list is then
     * refilled in that order and the sorted copy is returned.
     */
    override fun filter(selector: (BaseNode) -> Int): List<BaseNode> {
        return getItems().sortedWith { a, b ->
            compareValues(selector(a), selector(b))
        }.also {
            getItems().clear()
            getItems().addAll(it)
        }
    }

    override fun getNodeAt(index: Int): BaseNode? {
        return getItems().getOrNull(index)
    }

    private fun getItems(): ArrayList<BaseNode> {
        return children.value
    }

    override val size: Int
        get() = getItems().size

    override fun hasChildren() = getItems().isNotEmpty()

    /**
     * Groups are searched through their own findByTagId and other nodes through findNodeById; the
     * first hit wins, and null means no child matched.
     */
    override fun findByTagId(tagId: String): BaseNode? {
        getItems().forEach { current ->
            if (current is NodeGroupViewModel) {
                current.findByTagId(tagId)?.run {
                    return this
                }
            } else {
                current.findNodeById(tagId)?.run {
                    return this
                }
            }
        }
        return null
    }

    override val children2: List<BaseNode> get() = getItems()

    // single selection: deselects every other child
    override fun onSelectionChanged(nodeViewModel: BaseNode, selected: Boolean) {
        if (!multiSelectable && selected) {
            getItems().forEach { current ->
                val isSame = current == nodeViewModel
                if (!isSame) {
                    current.setSelected(false)
                }
                if (!isSame) {
                    // another child carries the same title
                    if (current.nodeModel.title == nodeViewModel.nodeModel.title) {
                        NodeLogger.instance.logToAndroid(
                            "onChildChanged",
                            "error - current:$current nodeViewModel:$nodeViewModel "
                        )
                    }
                }
            }
        }
    }
}
