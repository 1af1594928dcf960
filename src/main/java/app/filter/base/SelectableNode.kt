/*
 * Selection state as one observable; selectedField and selected both return the selectedState
 * object itself.
 */
package app.filter.base

import app.node.event.NodeClickListener
import app.observable.ObservableValue

interface SelectableNode : NodeClickListener, ClickListenerHolder {
    val selectedState: ObservableValue<Boolean>
    val selectedField: ObservableValue<Boolean> get() = selectedState
    val selected: ObservableValue<Boolean> get() = selectedState
    fun setSelected(selected: Boolean)
    fun isSelected(): Boolean
}
