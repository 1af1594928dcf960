/*
 * Wraps one FormReceiptProcessModel as a list card and exposes an observable title, first and last
 * position flags, and a formatted finish time to its data-binding layout.
 */
package app.check

import app.core.BaseItem
import app.inspect.FormReceiptProcessModel
import app.common.formatWithPattern
import observable.ObservableValue
import com.belberio.cpms.module_check.R
import com.belberio.cpms.module_check.databinding.CardFormReceiptProcessViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder

class ReceiptProcessItem(model: FormReceiptProcessModel) :
    BaseItem<FormReceiptProcessModel>(model) {
    /**
     * A null handler name or node name becomes empty, so handler "A" with node "Review" gives "A
     * Review", while two nulls give a single space.
     */
    val title = ObservableValue((model.handlerFullName ?: "") + ' ' + (model.nodeName ?: ""))
    val isFirst = ObservableValue(false)
    val isLast = ObservableValue(false)
    /**
     * The formatted time is computed once at construction, so later changes to finishAt are not
     * shown.
     */
    val createTime = ObservableValue(formatTime())

    fun formatTime(): String {
        return formatWithPattern(model.finishAt, "yyyy-MM-dd HH:mm:ss")
    }

    override fun getLayoutId(): Int = R.layout.card_form_receipt_process_view_model

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        val binding =
            (holder.bind<CardFormReceiptProcessViewModelBinding>() ?: return)
        val pos = holder.bindingAdapterPosition
        isFirst.value = pos == 0
        // With no adapter the item count is taken as 0, which makes the target position -1, so
        // isLast stays false.
        isLast.value = pos == (holder.bindingAdapter?.itemCount ?: 0) - 1
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
