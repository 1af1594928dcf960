/*
 * Contract for reading, sorting and searching a node's children, which also receives selection
 * changes as a SelectionListener.
 */
package app.filter.node2

import app.filter.base.SelectionListener
import app.filter.model.BaseNode

interface NodeGroup : SelectionListener {
    val children2: List<BaseNode>
    /**
     * sorts the nodes by [selector]
     */
    fun filter(selector: (BaseNode) -> Int): List<BaseNode>

    fun getNodeAt(index: Int): BaseNode?

    fun hasChildren(): Boolean

    fun findByTagId(tagId: String): BaseNode?

    val size: Int
}
