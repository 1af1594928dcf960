/*
 * Binds a work-order record to the shared card layout. The record itself becomes the content of a
 * new WorkOrderContent. The status label is styled from resultConfirm or, when that is null or
 * "need_not_audit", from status.
 */
package obnorex.list

import app.color.ColorResolver
import app.core.BaseBindingCard
import app.model2.ObnoRexContent
import app.model2.WorkOrderContent
import app.task.resources.DrawableIds
import app.workorder4.WorkOrderStatusMapper
import com.belberio.cpms.task.databinding.ItemWorkOrderBinding

/**
 * 工单卡片 Binder
 * @param data 工单内容
 */
class WorkOrderViewBinder(data: ObnoRexContent) :
    BaseBindingCard<ObnoRexContent, ItemWorkOrderBinding>(data) {

    /**
     * payloads is not read, so each call rebinds all fields.
     */
    override fun bindData(dataBinding: ItemWorkOrderBinding, payloads: List<Any>) {
        // 转换数据为 WorkOrderContent
        val workOrderContent = WorkOrderContent(
            taskId = data.taskId,
            cardType = 3,
            title = "",
            statusText = data.status.toString(),
            statusDesc = data.statusDesc,
            planDesc = data.planDesc,
            taskCreateTime = data.taskCreateTime,
            warnTimeInfo = data.warnTimeInfo,
            content = data
        )
        dataBinding.item = workOrderContent
        dataBinding.clCard.setBackgroundResource(DrawableIds.cardBackground)

        // 设置状态颜色
        val resultConfirm = data.resultConfirm
        // The color and stage lookups repeat the same branch, so both always use the same key.
        val colorStatusAudit = resultConfirm?.let {
            if (it == "need_not_audit") {
                WorkOrderStatusMapper.toColorCode(data.status.toString())
            } else {
                WorkOrderStatusMapper.toColorCode(it)
            }
        } ?: WorkOrderStatusMapper.toColorCode(data.status.toString())

        val statusAudit = resultConfirm?.let {
            if (it == "need_not_audit") {
                WorkOrderStatusMapper.toStageCode(data.status.toString())
            } else {
                WorkOrderStatusMapper.toStageCode(it)
            }
        } ?: WorkOrderStatusMapper.toStageCode(data.status.toString())

        // setBackgroundResource treats the stage code as a drawable resource id.
        dataBinding.tvStatus.setTextColor(ColorResolver.resolve(colorStatusAudit))
        dataBinding.tvStatus.setBackgroundResource(statusAudit)
    }
}
