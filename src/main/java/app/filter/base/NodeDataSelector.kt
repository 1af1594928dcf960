/*
 * Tracks selected nodes and keyed nodes and turns their context maps into parameter maps;
 * setOnSelectedListener just passes a receiver-style lambda on to setListener.
 */
package app.filter.base

import app.filter.model.BaseNode

interface NodeDataSelector {

    val selectedNodes: MutableList<BaseNode>

    fun buildSelectedData(): HashMap<String, Any>

    fun setListener(listener: ((NodeDataSelector, BaseNode, Boolean) -> Unit)?)

    fun setOnSelectedListener(listener: (NodeDataSelector.(BaseNode, Boolean) -> Unit)?) = setListener(listener)

    fun select(node: BaseNode, selected: Boolean): Boolean

    fun clear()

    fun hasKeyedNodes(): Boolean

    fun hasSelectedNodes(): Boolean

    fun putKeyedNode(key: String?, node: BaseNode)

    fun buildKeyedData(): HashMap<String, Any>
}
