/*
 * Builds NodeModel values, passing 0, null and false for the constructor arguments that callers
 * cannot set; both object methods route to the top-level create.
 */
package app.menu.node2

import com.belberio.lib.common.appEngine.menu.model.NodeModel

fun create(
    name: String,
    type: Int,
    children: MutableList<NodeModel>?,
    isExpanded: Boolean = false,
    isChecked: Boolean = false,
    parentId: String = "root",
): NodeModel = NodeModel(
    name,
    0,
    null,
    type,
    children,
    isExpanded,
    isChecked,
    parentId,
    false
)

/** The node builder under the names its callers use. */
object NodeModelFactory {
    // toMutableList hands create a new list rather than the caller's own one; null children stay
    // null.
    fun create(name: String, type: Int, children: List<NodeModel>?, isExpanded: Boolean = false): NodeModel =
        app.menu.node2.create(name, type, children?.toMutableList(), isExpanded)

    fun createNode(name: String, type: Int, children: List<NodeModel>?, isExpanded: Boolean = false): NodeModel =
        create(name, type, children, isExpanded)
}
