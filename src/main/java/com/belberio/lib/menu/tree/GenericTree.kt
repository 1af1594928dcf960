/*
 * Builds a tree of values by asking a callback for each node's child values, and offers lookups
 * and traversals over it. Every node keeps a link to its parent and its own list of children.
 * Copying walks the same shape and lets a callback produce each new value. The tree-level lookup
 * checks a map first and then falls back to searching from the root.
 */
package com.belberio.lib.menu.tree

import androidx.annotation.Keep

@Keep
class GenericTree<T>(val root: Node<T>) {
    private val mapNode = HashMap<T, Node<T>>()

    @Keep
    class Node<T>(val value: T, val parent: Node<T>?) {
        companion object {
            fun <T> build(
                value: T,
                parent: Node<T>?,
                nodeChildren: (node: Node<T>) -> List<T>?
            ): Node<T> {
                // The node exists before its children are requested, so the callback gets that
                // node and each child gets it as parent. A null list from the callback leaves the
                // node as a leaf.
                return Node(value, parent).also { newNode ->
                    newNode.children.addAll(nodeChildren(newNode)?.map {
                        build(it, newNode, nodeChildren)
                    }.orEmpty())
                }
            }
        }

        private val children = mutableListOf<Node<T>>()

        fun copy(parent: Node<T>?, copyValue: (oldValue: T, newParent: Node<T>?) -> T): Node<T> {
            val value = children.takeIf { it.isNotEmpty() }
            // Each value is copied before its children, so copyValue sees the already-created new
            // parent.
            return Node(copyValue(this.value, parent), parent).also { newNode ->
                newNode.children.addAll(value?.map { it.copy(newNode, copyValue) }.orEmpty())
            }
        }

        fun count() = children.size

        fun find(predicate: (Node<T>) -> Boolean): Node<T>? = children.find(predicate)

        fun findLast(predicate: (Node<T>) -> Boolean) = (children as List<Node<T>>).findLast(predicate)

        // Scans forward from i inclusive. For example, i=2 with 5 children checks indexes 2, 3 and
        // 4. If i is past the end, the range is empty and the result is null.
        fun findIndex(i: Int, predicate: (Node<T>) -> Boolean): Node<T>? {
            if (i < 0) return null
            for (index in i until count()) {
                val node = children[index]
                if (predicate(node)) return node
            }
            return null
        }

        // Scans backward from i down to 0. For example, i=3 checks indexes 3, 2, 1 and 0. A
        // negative i gives an empty range and a null result.
        fun findLastIndex(i: Int, predicate: (Node<T>) -> Boolean): Node<T>? {
            if (i >= children.size) return null
            for (index in i downTo 0) {
                val node = children[index]
                if (predicate(node)) return node
            }
            return null
        }

        fun nodeAt(index: Int): Node<T>? = children.getOrNull(index)

        fun nodeOf(value: T) = children.find { it.value == value }

        fun children(): List<Node<T>> = children

        fun isLeaf(): Boolean = children.isEmpty()

        fun isRoot(): Boolean = parent == null

        // Returns this node if it holds the value, otherwise the direct child whose subtree contains it.
        fun dfsFindOf(value: T): Node<T>? {
            if (this.value == value) return this
            for (child in children) {
                if (child.dfsFindOf(value) != null) return child
            }
            return null
        }

        fun onEach(action: (node: Node<T>) -> Unit) {
            children().forEach(action)
        }

        fun onEachTree(action: (node: Node<T>) -> Unit) {
            // Visits in preorder: first this node, then each child's whole subtree in child order.
            action(this)
            children().forEach {
                it.onEachTree(action)
            }
        }
    }

    fun copy(copyValue: (oldValue: T, newParent: Node<T>?) -> T): GenericTree<T> =
        GenericTree(root.copy(null, copyValue))

    /**
     * On a map miss, the root search returns either the root itself or the root's direct child
     * that contains the value.
     */
    fun dfsFindOf(value: T): Node<T>? = mapNode[value] ?: root.dfsFindOf(value)

    companion object {
        fun <T> build(
            rootValue: T,
            nodeChildren: (node: Node<T>) -> List<T>?
        ): GenericTree<T> {
            // Only the root gets a null parent, so isRoot is true for it alone.
            return GenericTree(Node.build(rootValue, null, nodeChildren))
        }
    }

}
