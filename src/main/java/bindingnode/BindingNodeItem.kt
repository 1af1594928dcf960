package bindingnode

import androidx.viewbinding.ViewBinding
import menu2.BindingMenuItem
import menu2.NodeBuilder

/**
 * Menu item shown through the given binding class; the delegate binds the inflated binding with
 * this item as receiver, so it can read the node.
 */
class BindingNodeItem<T : ViewBinding>(
    builder: NodeBuilder,
    override val bindingClass: Class<T>,
    private val bindViewDelegate: BindingNodeItem<T>.(T) -> Unit
) : BindingMenuItem<T>(builder) {
    override fun bindView(viewBinding: T, position: Int) {
        bindViewDelegate(this, viewBinding)
    }
}
