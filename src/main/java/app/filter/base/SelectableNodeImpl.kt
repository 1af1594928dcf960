/*
 * Keeps one node's selection in an observable seeded from the node model. Clicks change it by
 * mode, then call the click callback. Each real change is passed on to the selection listener.
 */
package app.filter.base

import android.view.View
import app.filter.model.BaseNode
import app.filter.node.NodeLogger
import app.observable.ObservableValue

class SelectableNodeImpl(
    private val node: BaseNode,
    private val multiSelect: Boolean,
    private val selectionListener: SelectionListener?,
) : SelectableNode {

    override val selectedState: ObservableValue<Boolean> = ObservableValue(node.nodeModel.selected)
    private var clickListener: ((SelectableNode, Int, View) -> Unit)? = null

    override fun setSelected(selected: Boolean) {
        // Setting the current value again does nothing, so the listener only hears real changes.
        if (selectedState.getValue() == selected) return
        NodeLogger.d("NodeSelectable", "setSelected select:$selected")
        // 直接更新状态
        selectedState.setValue(selected)
        selectionListener?.onSelectionChanged(node, selected)
    }

    override fun isSelected(): Boolean {
        return selectedState.getValue() == true
    }

    override fun setOnNodeClickListener(listener: ((SelectableNode, Int, View) -> Unit)?) {
        clickListener = listener
    }

    override fun onNodeClick(node: BaseNode, position: Int, view: View) {
        var before = "onNodeClick.invoke start -> ${node.nodeModel.title} ${node.javaClass.simpleName}"
        NodeLogger.d("NodeSelectable", before)
        // canToggle gives true in single-select mode, so a selected node stays selected; in
        // multi-select it flips the value, treating null as false. The click callback runs even
        // when the value did not change.
        setSelected(canToggle(selectedState.getValue() ?: false))
        clickListener?.invoke(this, position, view)
        before = "onNodeClick.invoke end <- ${node.nodeModel.title} ${node.javaClass.simpleName}"
        NodeLogger.d("NodeSelectable", before)
    }

    private fun canToggle(selected: Boolean): Boolean {
        return !multiSelect || !selected// 单选模式允许任意触发，多选模式允许取消选中 or 未选中
    }
}
