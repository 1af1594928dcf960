/*
 * Turns a node into a listener when it can act as one. A node implementing the node listener
 * interface is returned as is, one implementing the View interface is wrapped in an adapter, and
 * any other gives null.
 */
package app.node.event

import android.view.View
import app.filter.model.BaseNode

fun BaseNode.asClickListener(): NodeClickListener? {
    return when (this) {
        is NodeClickListener -> this
        is View.OnClickListener -> ClickListenerAdapter(this)
        else -> null
    }
}

fun BaseNode.asLongClickListener(): NodeLongClickListener? {
    return when (this) {
        is NodeLongClickListener -> this
        is View.OnLongClickListener -> LongClickListenerAdapter(this)
        else -> null
    }
}
