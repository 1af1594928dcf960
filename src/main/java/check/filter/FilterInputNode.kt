package check.filter

import app.filter.model.BindingNode
import c3.ObservableValue
import com.belberio.cpms.module_check.databinding.NodeCheckFilterInputBinding
import com.belberio.lib.common.filter.model.NodeModel
import tb.LayoutIds

/**
 * The check list filter's difference-range input (node_check_filter_input, node type 100): etLow edits
 * diffStartInput and etHigh diffEndInput, each hinted with its node's title. Bound, it is a keyed node of the
 * panel, so an amount typed goes to the request under its node's key (diffStartSum, diffEndSum); 重置 empties both.
 */
class FilterInputNode(model: NodeModel) : BindingNode<NodeCheckFilterInputBinding>(model) {
    val lowNode: NodeModel? = model.children?.getOrNull(0)

    val highNode: NodeModel? = model.children?.getOrNull(1)

    val diffStartInput = ObservableValue<String>()

    val diffEndInput = ObservableValue<String>()

    override fun getViewType(): Int = LayoutIds.node_check_filter_input

    override fun bindItem(binding: NodeCheckFilterInputBinding, position: Int) {
        binding.viewModel = this
        parentNode?.getDataProvider(parentNode)?.dataSelector?.putKeyedNode(model.title, this)
    }

    override fun getNodeContextMap(): HashMap<String, Any> = HashMap<String, Any>().apply {
        listOf(lowNode to diffStartInput, highNode to diffEndInput).forEach { (node, input) ->
            input.value?.toBigDecimalOrNull()?.let { amount -> node?.nodeContext?.keys?.forEach { put(it, amount) } }
        }
    }

    override fun resetSelectable() {
        super.resetSelectable()
        diffStartInput.value = null
        diffEndInput.value = null
    }
}
