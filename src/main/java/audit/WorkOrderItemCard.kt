/*
 * Binds one work order into a dialog list row, passing its data binding the holder's lifecycle
 * owner and the item model, and underlines the title.
 */
package audit

import android.graphics.Paint
import app.core.BaseItem
import app.core.lifecycleOwner
import app.task.resources.ResourceIds
import com.belberio.cpms.task.databinding.CardItemObnoRexWorkOrderDialogBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.model2.TaskWorkOrderItem

class WorkOrderItemCard(data: TaskWorkOrderItem) : BaseItem<TaskWorkOrderItem>(data) {
    override fun getLayoutId(): Int = ResourceIds.card_item_plan_job_work_order_dialog

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        (holder.bind() as CardItemObnoRexWorkOrderDialogBinding?)?.apply {
            lifecycleOwner = holder.lifecycleOwner
            itemModel = model
            // OR-ing the flag keeps the paint's existing flags. If bind returns null, the safe
            // call skips this whole block.
            title.paint.flags = title.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
