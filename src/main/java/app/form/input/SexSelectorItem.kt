/*
 * Shows a form card where the user picks one option from a node tree, and checks that a choice was
 * made. The constructor builds a NodeDataProvider from the model's root node and registers a row
 * factory. Each row binds back to its own node item, and a click writes that node into `selected`.
 * `selected` starts at the provider's default node. `validate` reads it, publishes an error text
 * and returns a result that reads the page context of the selected node. Each bind attaches the
 * tree to the card's recycler view again and refreshes it.
 */
package app.form.input

import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.belberio.commercial.module_mine.databinding.CardSexSelectorViewModelBinding
import com.belberio.commercial.module_mine.databinding.NodeSingleSexViewModelBinding
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import app.binding.BaseBinder
import app.filter.data.NodeDataProvider
import app.filter2.ViewBindingNodeItem
import app.filter.model.BaseNode
import layouts.LayoutIds
import page.context.pageContextFrom
import contact.form.ValidResult
import contact.form.Validatable
import observable.ObservableValue

class SexSelectorItem(
    model: SexSelectorModel
) : BaseItem<SexSelectorModel>(model), Validatable {

    val nodeTree: NodeDataProvider
    val selected: MutableLiveData<BaseNode?>
    val error: ObservableValue<String?>

    init {
        // When the model has no nodes, the tree gets a fixed fallback id and no root node model is
        // set.
        val tree = NodeDataProvider(model.nodes?.id ?: "sexMenu")
        model.nodes?.let(tree::setRootNodeModel)
        tree.delegateFactory.registerNodeFactory { _: Int, nodeModel: NodeModel ->
            ViewBindingNodeItem(
                nodeModel,
                NodeSingleSexViewModelBinding::class.java,
                false,
                false
            ) nodeItem@{ viewBinding: ViewBinding, _: Int ->
                (viewBinding as NodeSingleSexViewModelBinding).viewModel = this
                // A click replaces any earlier selection with this row's node; clicking the same
                // row again keeps it selected rather than clearing it.
                getSelectableState().setOnNodeClickListener { _, _, _ ->
                    setSelected(this@nodeItem)
                }
            }
        }

        nodeTree = tree
        // The default node may be null, and then a required card fails validation until a row is
        // clicked.
        selected = MutableLiveData(tree.getDefNodeViewModel())
        error = ObservableValue("")
    }

    /**
     * This is read fresh on each access, so the lambda passed to ValidResult returns the context
     * of whatever node is selected when it runs.
     */
    private val nodeContext: HashMap<String, Any>
        get() = pageContextFrom(selected.value?.nodeModel?.nodeContext)

    private fun setSelected(node: BaseNode?) {
        selected.value = node
    }

    override fun validate(): ValidResult {
        // An optional card always passes and leaves `error` as it was.
        if (model.optional) {
            return ValidResult(true, "") { nodeContext }
        }
        val valid = selected.value != null
        // Setting an empty string on success clears any message left by an earlier failed check.
        error.value = if (valid) "" else "请选择性别"
        return ValidResult(valid, error.value) { nodeContext }
    }

    override fun getLayoutId(): Int = LayoutIds.card_sex_selector_view_model

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        // The cast is to a nullable type, so a null binding ends the bind quietly.
        val binding = holder.bind() as CardSexSelectorViewModelBinding? ?: return
        binding.viewModel = this
        // The lifecycle owner is set only when the host supplies one, and LiveData-driven views in
        // the layout depend on it.
        holder.setHostCallback { binding.lifecycleOwner = it }
        // Lays the options out again on every bind, in the recycler view of this holder.
        BaseBinder(nodeTree).bindRecyclerView(binding.nodeView)
        nodeTree.notifyDataChanged()
    }
}
