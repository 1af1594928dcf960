/*
 * A selectable tag card built with data binding. bind sets this item as the binding's view model
 * and passes on the host lifecycle owner. A click flips checkedState and then calls clickAction.
 */
package app.todo

import android.view.View
import app.core.BaseItem
import app.task.resources.ResourceIds
import com.belberio.cpms.task.databinding.CardTodoTagViewModelBinding
import com.belberio.lib.common.filter.model.NodeModel
import com.belberio.lib.page.adapter.PageViewHolder

class TodoTagItem protected constructor() : BaseItem<NodeModel?>(null), View.OnClickListener {
    val nodeModel: NodeModel? get() = model


    /**
     * Lateinit, so it must be assigned before the first click.
     */
    lateinit var checkedState: androidx.lifecycle.m_2<Boolean>

    override fun getLayoutId(): Int
        = ResourceIds.card_todo_tag_view_model

    /**
     * Must also be set before a click, or onClick throws.
     */
    lateinit var clickAction: (view: View, item: TodoTagItem) -> Unit

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        (holder.getBinding() as CardTodoTagViewModelBinding?)?.let { binding ->
            super.bind(holder, payloads)
            binding.viewModel = this
            holder.setHostCallback { binding.lifecycleOwner = it }
            binding.executePendingBindings()
        }
    }

    override fun onClick(v: View) {
        // A null value flips to true.
        checkedState.value = checkedState.value?.not() ?: true
        clickAction(v, this)
    }
}
