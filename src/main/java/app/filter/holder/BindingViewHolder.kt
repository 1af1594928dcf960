/*
 * Pairs a view binding with a NodeViewHolder built on the binding's root view, so callers can
 * still reach the binding.
 */
package app.filter.holder

import androidx.viewbinding.ViewBinding
import app.node.event.DefaultNodeEventDispatcher
import app.node.event.NodeEventDispatcher

class BindingViewHolder<T: ViewBinding> constructor(
    val binding: T,
    eventDispatcher: NodeEventDispatcher = DefaultNodeEventDispatcher()
): NodeViewHolder(binding.root, eventDispatcher)
