/*
 * Callback receiving a node and its new selection value.
 */
package app.filter.base

import app.filter.model.BaseNode

interface SelectionListener {
    fun onSelectionChanged(node: BaseNode, selected: Boolean)
}
