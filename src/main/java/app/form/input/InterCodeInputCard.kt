/*
 * Shows a filter node with an input box for an inter code. The text starts from the interCode
 * entry of the node context and is limited by a text filter and seven characters. Confirming marks
 * the node selected only when the text is non-empty, then hands the current value to the callback.
 * Deselecting the node clears the text.
 */
package app.form.input

import android.text.InputFilter
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.filter.model.BindingNode
import com.belberio.commercial.module_mine.R
import com.belberio.commercial.module_mine.databinding.NodeInputInterCodeViewModelBinding
import com.belberio.lib.common.filter.model.NodeModel
import text.util.TextInputFilters

class InterCodeInputCard(
    model: NodeModel,
    private val callback: (interCode: String?) -> Unit
) : BindingNode<NodeInputInterCodeViewModelBinding>(model) {
    override fun getViewType(): Int = R.layout.node_input_inter_code_view_model

    /**
     * A missing entry or context starts the field as an empty string.
     */
    val interCodeState = base.ObservableValue<String?>(model.nodeContext?.get("interCode")?.toString() ?: "")

    private val inputFilters = arrayOf(
        TextInputFilters().createTextFilter("-"),
        InputFilter.LengthFilter(7)
    )

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Deselection clears the value, so the field is empty the next time it is shown.
        if (!selected) interCodeState.value = null
    }

    fun onConfirmClick(view: View) {
        // Empty input leaves the selection unchanged, yet the callback still receives the null or
        // empty value.
        if (!interCodeState.value.isNullOrEmpty()) this.setSelected(true)
        callback(interCodeState.value)
    }

    override fun bindItem(viewBinding: NodeInputInterCodeViewModelBinding, position: Int) {
        viewBinding.viewModel = this
        // The lifecycle owner is null when the context is not a LifecycleOwner.
        viewBinding.lifecycleOwner = viewBinding.root.context as? LifecycleOwner
        viewBinding.inputEdit.filters = inputFilters
    }

    override fun onItemClick(position: Int, view: View): Boolean = true
}
