/*
 * Wraps a NodeModel as a list node whose visibility and clickability are fixed at construction.
 * Binding is handed to a caller-supplied lambda that runs with this item as its receiver. Every
 * instance reports the same view type, whatever its binding class.
 */
package app.filter2

import app.filter.model.BindingNode
import app.resource.LayoutIds
import com.belberio.lib.common.filter.model.NodeModel
import androidx.viewbinding.ViewBinding

open class ViewBindingNodeItem<T : ViewBinding>(
    model: NodeModel,
    private val bindingClass: Class<T>?,
    private val visible: Boolean,
    private val clickable: Boolean,
    private val bindViewDelegate: ViewBindingNodeItem<T>.(T, Int) -> Unit
) : BindingNode<T>(model) {

    override fun isVisible(): Boolean = visible

    override fun isClickable(): Boolean = clickable

    override fun getBindingClass(): Class<T> {
        // A null bindingClass falls back to the class that the base node resolves.
        return bindingClass ?: super.getBindingClass()
    }

    override fun bindItem(viewBinding: T, position: Int) {
        // Passes this as the receiver, so the lambda can read the item's own members.
        bindViewDelegate(this, viewBinding, position)
    }

    override fun getViewType(): Int {
        return LayoutIds.viewBindingNode
    }
}
