/*
 * Binds a plan-task list card. On bind, it wraps the item in a WorkOrderContent for the layout and
 * colors the status label. On click, it sends an event and opens the task detail route with the
 * item's taskId. Both paths do nothing while item is null.
 */
package obnorex.list

import android.view.View
import app.color.ColorResolver
import app.model2.ObnoRexContent
import app.model2.WorkOrderContent
import app.page.card.LazyCardItem
import app.page.card2.CardGroup
import app.report2.ReportManager
import app.router.RouterHelper
import app.task.resources.DrawableIds
import app.task.resources.ResourceIds
import app.workorder4.WorkOrderStatusMapper
import com.belberio.cpms.task.databinding.ItemWorkOrderBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.belberio.lib.page.model.CardModel

/**
 * 工单卡片 Item（用于工单列表）
 * @param cardModel 卡片数据模型
 * @param groupViewModel 卡片组数据模型
 */
class WorkOrderCardItem(
    cardModel: CardModel<*>,
    groupViewModel: CardGroup
) : LazyCardItem<ObnoRexContent>(cardModel, groupViewModel) {

    override fun getLayoutId(): Int = ResourceIds.itemWorkOrder

    override fun onItemClick(view: View, position: Int) {
        item?.let {
            ReportManager.track("CA07001004")
            RouterHelper.getRouter()
                .build("/plantask/go/detail")
                .withString("taskId", it.taskId)
                .navigation()
        }
    }

    override fun bindViewHolder(viewHolder: PageViewHolder) {
        // A null binding ends the bind early; a binding of another type throws ClassCastException
        // instead.
        val dataBinding = viewHolder.bind() as ItemWorkOrderBinding? ?: return
        item?.let {
            // 转换数据为 WorkOrderContent
            val workOrderContent = WorkOrderContent(
                workOrderId = it.workOrderId,
                cardType = 3,
                title = "",
                status = it.status.toString(),
                statusDesc = it.statusDesc,
                warnTimeInfo = it.warnTimeInfo,
                planTaskCard = it,
                isPlanWithoutRoute = it.isPlanWithoutRoute
            )
            dataBinding.item = workOrderContent
            dataBinding.clCard.setBackgroundResource(DrawableIds.cardBackground)

            // 设置状态颜色
            val resultConfirm = it.resultConfirm
            // The status key is resultConfirm unless it is null or "need_not_audit"; in those
            // cases status is used as text, e.g. resultConfirm null with status 2 passes "2" to
            // the mapper. The stage lookup below follows the same rule.
            val colorStatusAudit = resultConfirm?.let { confirm ->
                if (confirm == "need_not_audit") {
                    WorkOrderStatusMapper.toColorCode(it.status.toString())
                } else {
                    WorkOrderStatusMapper.toColorCode(confirm)
                }
            } ?: WorkOrderStatusMapper.toColorCode(it.status.toString())

            val statusAudit = resultConfirm?.let { confirm ->
                if (confirm == "need_not_audit") {
                    WorkOrderStatusMapper.toStageCode(it.status.toString())
                } else {
                    WorkOrderStatusMapper.toStageCode(confirm)
                }
            } ?: WorkOrderStatusMapper.toStageCode(it.status.toString())

            // ColorResolver turns the color code into a text color, while the stage code is used
            // directly as a background drawable resource.
            dataBinding.tvStatus.setTextColor(ColorResolver.resolve(colorStatusAudit))
            dataBinding.tvStatus.setBackgroundResource(statusAudit)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item's values.
            dataBinding.executePendingBindings()
        }
    }
}
