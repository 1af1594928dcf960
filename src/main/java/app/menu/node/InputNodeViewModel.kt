/*
 * Text input menu node. Its binding gets this model, and the current text in valueState is
 * reported as node context under the requested key.
 */
package app.menu.node

import app.nodecontext.nodeContextOf
import app.menu.recycler.MenuViewHolder
import app.menu.recycler.lifecycleOwner
import app.resource.LayoutIds
import com.belberio.cpms.lib_common.databinding.NodeInputViewModelBinding
import menu2.MenuItem2
import menu2.NodeBuilder
import observable.ObservableValue

class InputNodeViewModel(
    builder: NodeBuilder
) : MenuItem2(builder) {

    val valueState = ObservableValue<String>()

    /**
     * Never selectable; the value counts only through getNodeContext3.
     */
    override fun isSelectable(): Boolean = false

    override val layoutId: Int get() {
        return LayoutIds.node_input_view_model
    }

    override fun bindHolder(holder: MenuViewHolder, position: Int) {
        val binding = holder.bind() as NodeInputViewModelBinding? ?: return
        holder.setDisabled(true)
        binding.viewModel = this
        binding.lifecycleOwner = holder.lifecycleOwner
        binding.executePendingBindings()
    }

    override fun getNodeContext3(key: String?): HashMap<String, Any>? {
        // Key and text must both be non-empty: key "name" with "abc" gives {name: abc}, while an
        // empty box gives null.
        if (key.isNullOrEmpty() || valueState.value.isNullOrEmpty()) {
            return null
        }
        return nodeContextOf(key to (valueState.value ?: ""))
    }
}
