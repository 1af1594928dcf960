/*
 * Binds work order cards through data binding, then styles the status label by card type and sets
 * the card background from the item.
 */
package app.tenant.adapter

import page.base.DataBindingPageAdapter
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import app.workorder4.WorkOrderStatusMapper
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.task.databinding.ItemWorkOrderBinding
import app.model2.WorkOrderContent

class WorkOrderAdapter : DataBindingPageAdapter<ItemWorkOrderBinding, WorkOrderContent>(ResourceIds.itemWorkOrder) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemWorkOrderBinding>,
        item: WorkOrderContent
    ) {
        holder.dataBinding?.item = item

        // Types 1 and 2 take their status colours from the item's status and type 3 from its plan
        // task card. Any other type leaves the status label's colour and background untouched.
        when (item.getCardType()) {
            1, 2 -> {
                holder.setTextColorRes(
                    ViewIds.tvStatus, WorkOrderStatusMapper.toColorCode(item.getStatus())
                )

                holder.setBackgroundResource(
                    ViewIds.tvStatus, WorkOrderStatusMapper.toStageCode(item.getStatus())
                )
            }
            3 -> {
                // The confirmed result outranks the plan task's numeric status, which is converted
                // to a string; a null resultConfirm with status 2 looks up "2".
                holder.setTextColorRes(
                    ViewIds.tvStatus, WorkOrderStatusMapper.toColorCode(
                        item.getPlanTaskCard()?.resultConfirm
                            ?: item.getPlanTaskCard()?.status?.toString()
                    )
                )
                holder.setBackgroundResource(
                    ViewIds.tvStatus,
                    item.getPlanTaskCard()?.resultConfirm
                        ?.let {                    WorkOrderStatusMapper.toStageCode(it)
                        }?: WorkOrderStatusMapper.toStageCode(item.getPlanTaskCard()?.status?.toString())
                )
            }
        }
        holder.setBackgroundResource(
            ViewIds.cardContainer,
            item.getCardColorRes()
        )
    }
}
