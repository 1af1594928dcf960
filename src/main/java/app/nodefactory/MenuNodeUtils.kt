/*
 * Recursive, depth-first helpers over MenuNode.children that visit a parent before its children
 * and treat a null children list like an empty one.
 */
package app.nodefactory

import com.belberio.lib.common.appEngine.menu.MenuNode

/**
 * Counts the nodes on the longest root-to-leaf path. A leaf gives 1, and a root whose only child
 * has one child gives 3.
 */
fun MenuNode.getDepth(): Int = 1 + (children?.maxOfOrNull { child -> child.getDepth() } ?: 0)

fun MenuNode.filterNodes(predicate: (MenuNode) -> Boolean): List<MenuNode> = buildList {
    fun visit(node: MenuNode) {
        if (predicate(node)) {
            add(node)
        }
        node.children?.forEach { visit(it) }
    }
    visit(this@filterNodes)
}

fun MenuNode.findNode(predicate: (MenuNode) -> Boolean): MenuNode? {
    if (predicate.invoke(this)) {
        return this
    }
    // Children are searched in order, so the first match in parent-before-children order wins.
    return children?.firstNotNullOfOrNull { child ->
        child.findNode(predicate)
    }
}

fun MenuNode.isLeaf() = children.isNullOrEmpty()

fun MenuNode.forEachNode(action: (MenuNode) -> Unit) {
    action.invoke(this)
    children?.forEach { child -> child.forEachNode(action) }
}
