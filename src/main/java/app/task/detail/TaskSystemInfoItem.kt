/*
 * Fills the system-info card from a WorkOrderDetail: the order number with a copy button, the
 * order type label, and the creator and handler as tel links.
 */
package app.task.detail

import app.util.ToastUtils2
import app.core.BaseBindingCard
import app.model2.WorkOrderDetail
import app.model2.resolveOrderType
import com.blankj.utilcode.util.ClipboardUtils
import com.belberio.cpms.task.databinding.CardSystemInfoBinding
import text.util.buildTelLink
import text.util.setLinkTextOrDash
import text.util.setTextOrDash
import ui.click.setDebouncedClickListener

/**
 * 任务详情 - 系统信息 (TaskSystemInfoItem)
 */
class TaskSystemInfoItem(data: WorkOrderDetail) : BaseBindingCard<WorkOrderDetail, CardSystemInfoBinding>(data) {

    override val type: Int = 4

    override fun bind(binding: CardSystemInfoBinding, payloads: List<Any>) {
        binding.tvValueWorkOrderNo.setTextOrDash(data.getWorkOrderNo())
        binding.tvValueAreaType.setTextOrDash(data.resolveOrderType().label)
        binding.imgCopyId.setDebouncedClickListener {
            // Copies the order number under an empty clip label, then confirms with a toast.
            ClipboardUtils.copyText("", data.getWorkOrderNo())
            ToastUtils2.show("复制工单成功")
        }

        // The creator text is a tel anchor on the submitter followed by " -" and the source name.
        // A null submitter gives an empty string to setLinkTextOrDash.
        val workOrderCreate = data.getSubmitter()?.let { submitter ->
            """<a href="tel:${submitter.phone}">${submitter.userName}</a>""" + " -" + data.getSourceName()
        }.orEmpty()
        binding.tvValueWorkOrderCreate.setLinkTextOrDash(workOrderCreate)

        val handlerLink = buildTelLink(data.getLinkman()?.phone, data.getLinkman()?.userName)
        binding.tvValueHandler.setLinkTextOrDash(handlerLink)
    }
}
