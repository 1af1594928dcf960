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
    // Fixed arguments pass 0 and null for the second and third positions and false for the last.
    return NodeModel(title, 0, null, childType, children, multiSelectable, reserve, id, false)
}
