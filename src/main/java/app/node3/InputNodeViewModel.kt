/*
 * Menu node that holds free-text input. The bound layout writes into inputValue, and
 * getNodeContext2 returns that text as a one-entry parameter map under param. The row itself takes
 * no clicks: clicks are disabled on the holder, and isClickable returns false.
 */
package app.node3

import app.menu.adapter.MenuViewHolder
import app.menu.adapter.findHostActivity
import app.menu.node2.NodeParams
import app.node2.MenuItem2
import app.node2.NodeBuilder
import app.resource.LayoutIds
import c3.p_2
import com.belberio.cpms.lib_common.databinding.NodeInputViewModelCommonBinding
import java.util.HashMap

class InputNodeViewModel(builder: NodeBuilder) : MenuItem2(builder) {
    private val inputValue = p_2<String>()

    override val layoutId: Int
        get() = LayoutIds.node_input_view_model_common

    override fun bindViewHolder(holder: MenuViewHolder, position: Int) {
        val binding = holder.findBinding<NodeInputViewModelCommonBinding>() ?: return

        holder.setClickDisabled(true)
        binding.viewModel = this
        binding.lifecycleOwner = holder.findHostActivity()
        binding.executePendingBindings()
    }

    override fun isClickable(): Boolean {
        return false
    }

    override fun getNodeContext2(param: String?): HashMap<String, Any>? {
        // Both param and the input must be non-empty, otherwise the result is null. The elvis
        // fallbacks only satisfy nullability.
        if (param.isNullOrEmpty().not() && inputValue.e().isNullOrEmpty().not()) {
            return NodeParams.hashMapOf(Pair(param ?: return null, inputValue.e() ?: ""))
        }
        return null
    }

    fun getInputValue(): p_2<String> {
        return inputValue
    }
}
