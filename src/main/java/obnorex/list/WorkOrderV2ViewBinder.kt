/*
 * Binds a V2 work-order record to the shared work-order card layout. The V2 fields are copied into
 * a WorkOrderContent and into a new ObnoRexContent nested as its content, so the layout gets the
 * same shape as from the version-one binder. The status label then takes its color and background
 * from the same resultConfirm-or-status rule.
 */
package obnorex.list

import app.color.ColorResolver
import app.core.BaseBindingCard
import app.model2.ObnoRexContent
import app.model2.ObnoRexContentV2
import app.model2.WorkOrderContent
import app.task.resources.DrawableIds
import app.workorder4.WorkOrderStatusMapper
import com.belberio.cpms.task.databinding.ItemWorkOrderBinding

/**
 * 工单卡片 Binder V2
 * @param data 工单内容 V2
 */
class WorkOrderV2ViewBinder(data: ObnoRexContentV2) : BaseBindingCard<ObnoRexContentV2, ItemWorkOrderBinding>(data) {
    /**
     * payloads is not read, so every call rebinds all fields.
     */
    override fun bindData(dataBinding: ItemWorkOrderBinding, payloads: List<Any>) {
        // 转换 ObnoRexContentV2 为 WorkOrderContent
        val workOrderContent = WorkOrderContent(
            taskId = data.taskId,
            cardType = 3,
            title = "",
            statusText = data.status.toString(),
            statusDesc = data.statusDesc,
            planDesc = data.planDesc,
            taskCreateTime = data.taskCreateTime,
            warnTimeInfo = data.warnTimeInfo,
            // 这里我们创建一个临时的 ObnoRexContent 对象，用于在布局中显示
            content = ObnoRexContent(
                workOrderId = data.workOrderId,
                taskId = data.taskId,
                routeName = data.routeName,
                status = data.status,
                statusDesc = data.statusDesc,
                planDesc = data.planDesc,
                totalLocationCount = data.totalLocationCount,
                finishCount = data.finishCount,
                exceptionCount = data.exceptionCount,
                warnTimeInfo = data.warnTimeInfo,
                taskCreateTime = data.taskCreateTime,
                applyType = data.applyType,
                resultConfirm = data.resultConfirm
            )
        )
        dataBinding.item = workOrderContent
        dataBinding.clCard.setBackgroundResource(DrawableIds.cardBackground)

        // 设置状态颜色
        val resultConfirm = data.resultConfirm
        // Both null and "need_not_audit" fall back to status as text; any other resultConfirm
        // value goes to the mapper in place of status.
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

        // The text color comes from the color code, and the stage code is used as a drawable
        // resource id.
        dataBinding.tvStatus.setTextColor(ColorResolver.resolve(colorStatusAudit))
        dataBinding.tvStatus.setBackgroundResource(statusAudit)
    }
}
