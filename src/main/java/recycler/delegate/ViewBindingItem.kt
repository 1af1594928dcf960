/*
 * A menu row bound through a ViewBinding. The class passed in supplies bindingClass, and each bind
 * runs the delegate with the item as receiver and the binding as argument.
 */
package recycler.delegate

import androidx.viewbinding.ViewBinding
import app.node2.BindingMenuItem
import app.node2.NodeBuilder

class ViewBindingItem<T : ViewBinding>(
    builder: NodeBuilder,
    val viewBindingClass: Class<T>,
    val bindDelegate: ViewBindingItem<T>.(viewBinding: T) -> Unit
) : BindingMenuItem<T>(builder) {

    override val bindingClass: Class<T>
        get() = viewBindingClass

    override fun bind(viewBinding: T, position: Int) {
        bindDelegate.invoke(this, viewBinding)
    }
}
