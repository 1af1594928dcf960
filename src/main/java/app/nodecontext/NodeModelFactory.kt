/*
 * Builds root NodeModel instances with most constructor arguments fixed, so callers supply only
 * title, type, children and flags. Every factory path ends in the top-level createNode. The id
 * defaults to "root", and a null menuId also becomes "root". The four-argument overload builds the
 * same node and then copies it with the given selected flag.
 */
package app.nodecontext

import com.belberio.lib.menu.model.NodeModel

fun createNode(
    title: String,
    childType: Int,
    children: List<NodeModel>?,
    multiSelectable: Boolean = false,
    reserve: Boolean = false,
    id: String = "root"
): NodeModel {
    // Position 2 always receives 0 and position 3 always receives null, and the last argument is
    // always false.
    return NodeModel(title, 0, null, childType, children, multiSelectable, reserve, id, false)
}

/** The node builders under the names their callers use. */
object NodeModelFactory {
    fun createNode(
        title: String,
        type: Int,
        nodes: List<NodeModel>?,
        isMultipleNode: Boolean = false,
        menuId: String? = null
    ): NodeModel = app.nodecontext.createNode(title, type, nodes, isMultipleNode, id = menuId ?: "root")

    /** A root that starts [selected], as the pending-order menus build it. */
    fun createNode(title: String, type: Int, selected: Boolean, nextNodes: List<NodeModel>?): NodeModel =
        createNode(title, type, nextNodes).copy(selected = selected)

    /**
     * create and createMenuNode pass no menuId, so their nodes always get the id "root".
     */
    fun create(title: String, type: Int, nodes: List<NodeModel>?, isMultipleNode: Boolean = false): NodeModel =
        createNode(title, type, nodes, isMultipleNode)

    fun createMenuNode(title: String, type: Int, nodes: List<NodeModel>?, isMultipleNode: Boolean = false): NodeModel =
        createNode(title, type, nodes, isMultipleNode)
}
