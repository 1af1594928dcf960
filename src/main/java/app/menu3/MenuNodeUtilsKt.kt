/*
 * Provides recursive helpers over a MenuNode and its children, each visiting the receiver before
 * its descendants, depth first.
 */
package app.menu3

import com.belberio.lib.menu.MenuNode

/**
 * 计算以当前节点为根的树的深度
 */
fun MenuNode.getDepth(): Int {
  // 当前节点深度
  var depth = 1

  // 遍历子节点的深度
  val childrenDepth = children?.maxOfOrNull { it.getDepth() } ?: 0

  // 返回当前节点深度与子节点最大深度之和
  return depth + childrenDepth
}

/**
 * 过滤节点并返回满足条件的节点列表
 *
 * @return 返回满足条件的节点列表
 */
fun MenuNode.filterNodes(predicate: (MenuNode) -> Boolean): MutableList<MenuNode> {
  val result = mutableListOf<MenuNode>()
  // Because the receiver is tested before its children, results come in pre-order: for root A with
  // child B, which has child C, all matching gives A, B, C.
  if (predicate(this)) {
    result.add(this)
  }
  children?.forEach { childNode ->
    result.addAll(childNode.filterNodes(predicate))
  }
  return result
}

/**
 * 找到传入函数满足条件的节点
 */
fun MenuNode.findNode(predicate: (MenuNode) -> Boolean): MenuNode? {
  if (predicate(this)) {
    return this
  }
  // A return inside this inline forEach leaves findNode itself, so the first pre-order match stops
  // the whole search.
  children?.forEach { childNode ->
    val foundNode = childNode.findNode(predicate)
    if (foundNode != null) {
      return foundNode
    }
  }
  return null
}

/**
 * 判断是否为叶节点(没有子节点)
 * @receiver MenuNode
 * @return Boolean     true叶节点
 */
fun MenuNode.isLeaf(): Boolean {
  // Null children and an empty children list both count as a leaf.
  return children.isNullOrEmpty()
}

/**
 * 遍历节点树
 */
fun MenuNode.forEachNode(
  action: (MenuNode) -> Unit
) {
  action(this)
  this.children?.forEach {
    it.forEachNode(action)
  }
}
