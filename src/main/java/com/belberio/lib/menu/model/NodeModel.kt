package com.belberio.lib.menu.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NodeModel(
    val title: String?,
    val nodeType: Int,
    val nodeContext: HashMap<String, Any>? = null,
    val childType: Int = 0,
    val children: List<NodeModel>? = null,
    var multiSelectable: Boolean = false,
    val reverse: Boolean = false,
    val id: String? = null,
    val selected: Boolean = false,
    /** Columns of the grid that shows this node's children, as the menu builders give it. */
    val spanCount: Int = 0
) : Serializable {
    /** The form the pending-order menus build with: the node's own [context] and its [nextNodes] (depth follows from the tree). */
    constructor(title: String?, nodeType: Int, selected: Boolean = false, depth: Int = 0, context: HashMap<String, Any>?, nextNodes: List<NodeModel>? = null) :
        this(title, nodeType, context, children = nextNodes, selected = selected)

    /**
     * Includes hashCode, so two models with equal fields give the same identity.
     */
    fun identity() = "${id}.${title}.${hashCode()}"
}
