/*
 * Shows one selectable plan-exception row whose layout binds to this item's observable enabled,
 * model and checked values. bind publishes the current state into those values, and onClick
 * toggles the selection when the row is clickable.
 */
package job.exception

import android.view.View
import app.core.BaseItem
import app.task.resources.ResourceIds
import androidx.lifecycle.LifecycleOwner
import lifecycle.ObservableValue
import com.belberio.cpms.task.databinding.CardJobExceptionItemBinding
import com.belberio.lib.page.adapter.PageViewHolder
import form2.PlanExceptionModel

class JobExceptionItem(
    val data: PlanExceptionModel,
    val clickable: Boolean,
    val onItemClick: ((PlanExceptionModel) -> Unit)?,
) :
    BaseItem<PlanExceptionModel>(data) {

    /**
     * Keeps the model's isSelect and checkedLive in step, so the layout reflects the change at
     * once.
     */
    fun setChecked(it: Boolean) {
        data.isSelect = it
        checkedLive.value = data.isSelect
    }

    private val modelLive: ObservableValue<PlanExceptionModel> = ObservableValue()
    private val enabledLive: ObservableValue<Boolean> = ObservableValue(false)
    private val checkedLive: ObservableValue<Boolean> = ObservableValue(false)

    fun getEnabledLive(): ObservableValue<Boolean> {
        return enabledLive
    }

    fun getModelLive(): ObservableValue<PlanExceptionModel> {
        return modelLive
    }

    fun getCheckedLive(): ObservableValue<Boolean> {
        return checkedLive
    }

    /**
     * Non-clickable rows ignore taps completely; otherwise the selection flips before onItemClick
     * runs, so the callback sees the new state.
     */
    fun onClick(v: View) {
        if (clickable.not()) return
        this.setChecked(data.isSelect.not())
        onItemClick?.invoke(model)
    }

    override fun getLayoutId(): Int {
        return ResourceIds.card_job_exception_item
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding: CardJobExceptionItemBinding = holder.getBinding() ?: return
        // The layout reads its state through this item's getters, and the lifecycle owner lets
        // those observable values update the views; if the context is not a LifecycleOwner, none
        // is set.
        binding.viewModel = this
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner
        enabledLive.value = clickable
        modelLive.value = data
        checkedLive.value = data.isSelect
        binding.executePendingBindings()
    }
}
