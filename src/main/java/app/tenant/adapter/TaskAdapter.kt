/*
 * Builds the trace timeline of a work order. Each TaskItem becomes a card whose nested list is
 * filled from its trace record and that record's child records, and the card is styled by the
 * item's highlighted, urgent and read flags. convert flattens the record through appendItems,
 * which uses linkifyText, appendFragment and createCheckedItem. Deleting a record goes through a
 * confirm dialog and the delete call, then sets the view model's refreshSignal.
 */
package app.tenant.adapter

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseItemAdapter
import app.dialog3.LoadingDialogHelper
import app.inspection.api.WorkOrderApi
import app.resource.ColorRes
import app.resource.DrawableRes
import app.task.detail.WorkOrderViewModel
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import app.util.DimenUtils
import app.util.collect
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belberio.lib.common.view.ConfirmDialog
import com.belberio.lib.common.view.ToastDialog
import request.DeleteTraceRequest
import text.util.buildColoredText
import ui.click.setDebouncedClickListener
import app.model2.TaskHandler
import app.model2.TaskTraceInfo
import app.model2.WorkOrderInfo

class TaskAdapter(private val viewModel: WorkOrderViewModel) :
    BaseItemAdapter<TaskItem, BaseViewHolder>(ResourceIds.itemTaskTrace) {

    override fun convert(holder: BaseViewHolder, item: TaskItem) {
        holder.apply {
            setText(ViewIds.tvTitle, item.task.title)
                .setText(ViewIds.tvDate, item.task.getDisplayEndDate())
            val delFlag = item.task.delFlag
            // The delete icon shows only when delFlag is exactly true; null hides it.
            getView<View>(ViewIds.ivDelete).visibility = if (delFlag == true) View.VISIBLE else View.GONE
            getView<ImageView>(ViewIds.ivDelete).setDebouncedClickListener {
                showDeleteDialog(item.task.approveId ?: "", viewModel)
            }
            getView<ImageView>(ViewIds.ivIcon).setImageResource(item.task.getIconTypeResource())
            // Both margins are reset before the type check because rows are recycled. A
            // highlighted unread card gets 16dp above it, and an urgent one 16dp below.
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            params.topMargin = 0
            params.bottomMargin = 0
            when (item.getItemType()) {
                TaskItem.TYPE_HIGHLIGHTED_UNREAD -> params.topMargin = DimenUtils.dpToPx(16f)
                TaskItem.TYPE_URGENT -> params.bottomMargin = DimenUtils.dpToPx(16f)
            }
            val recyclerView = getView<RecyclerView>(ViewIds.rvContent)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // A new ContentAdapter and layout manager are created on every bind, so the nested
            // list holds only this item's entries.
            val adapter = ContentAdapter()
            recyclerView.adapter = adapter
            val list = mutableListOf<ContentItem>()
            appendItems(item.task, list)
            adapter.setList(list)

            this.itemView.setBackgroundResource(
                when {
                    item.highlighted -> DrawableRes.bgHighlighted
                    item.urgent -> DrawableRes.bgUrgent
                    else -> ColorRes.cardBackground
                }
            )
        }
    }

    private fun showDeleteDialog(s: String, viewModel: WorkOrderViewModel) {
        ConfirmDialog().show(
            ActivityUtils.getTopActivity(),
            title = "删除追记记录",
            tips = "您确认删除该追记记录?"
        ) {
            LoadingDialogHelper.showDialog()
            WorkOrderApi.api.deleteTrace(DeleteTraceRequest(s)).collect(viewModel.viewModelScope) {
                LoadingDialogHelper.dismissDialog()
                if (it.isOk()) {
                    // On success the view model's refreshSignal is set to true and a toast is
                    // shown; failures are reported through toastIfNotOk.
                    viewModel.refreshSignal.value = true
                    ToastDialog().show(Utils.getApp(), "移除成功")
                } else {
                    it.toastIfNotOk()
                }
            }
        }
    }

    /**
     * Flattens a record in a fixed order: non-comment content lines as header items, then one
     * comment or rating item, then one media item, then each child record in the same way, depth
     * first. Each line is linked for every handler in turn, then for the related work order
     * number. When handlerList is null, the line is used unchanged, so it gets no work order link
     * either.
     */
    private fun appendItems(task: TaskTraceInfo, list: MutableList<ContentItem>) {
        // 处理 contentList
        task.contentList?.filter { item -> !item.isComment() }?.let { filteredContentList ->
            val newItems = filteredContentList.map { item ->
                val processedContent = task.handlerList?.fold(item.content) { text, handler ->
                    linkifyText(
                        text,
                        handler,
                        null
                    )
                }?.let { linkifyText(it, null, task.attachments?.relatedWorkOrderInfo) } ?: item.content
                // A line with a font colour goes through appendFragment after linking.
                val finalContent = if (item.fontColor != null) {
                    appendFragment(processedContent, item.fontColor)
                } else {
                    processedContent
                }
                ContentItem(text = finalContent)
            }

            list.addAll(newItems)
        }
        // 处理 checkedItem
        createCheckedItem(task)?.let { checked ->
            list.add(checked)
        }

        // 处理图片
        task.attachments?.appImageUrlList?.filter { !it.url.isNullOrEmpty() }
            ?.takeIf { it.isNotEmpty() }
            ?.map { it.url ?: "" }?.let { imageUrls ->
                val itemChild = ContentItem(items = imageUrls)
                list.add(itemChild)
            }
        task.childRecords?.forEach { child ->
            appendItems(child, list)
        }
    }


    private fun appendFragment(parent: String, colorString: String): String {
        // A colour without '#' gets one prefixed, so FF0000 becomes #FF0000. If buildColoredText
        // returns null, the text stays uncoloured.
        val color = if (!colorString.contains("#")) "#" + colorString else colorString
        return buildColoredText(parent, color) ?: parent

    }

    // Turns the handler's name into a phone link and the related order number into a work order link
    private fun linkifyText(
        text: String,
        handler: TaskHandler?,
        workOrderInfo: WorkOrderInfo?
    ): String {
        var modifiedText = text
        // Only a name written in parentheses is replaced, and the parentheses are dropped:
        // "(name)" becomes a tel link labelled name.
        handler?.userName?.let {
            modifiedText = modifiedText.replace(
                "($it)",
                "<a href=\"tel:${handler.mobile}\">$it</a>"
            )
        }
        workOrderInfo?.orderNo?.let {
            // Every occurrence of the order number becomes a link whose target carries the order
            // id.
            modifiedText = modifiedText.replace(
                it,
                "<a href=\"work_order:${workOrderInfo.orderId}\">${workOrderInfo.orderNo}</a>"
            )
        }

        return modifiedText
    }

    private fun createCheckedItem(task: TaskTraceInfo): ContentItem? {
        val filteredContentList = task.contentList?.filter { item -> item.isComment() }?.toList()
               ?: emptyList()
        // A comment star yields a rated item even with no comment lines. Comment lines alone yield
        // an unrated item, and neither yields null, so nothing is added.
        return when {
            task.attachments?.commentStar != null -> ContentItem(rating = task.attachments?.commentStar, lines = filteredContentList.map{ it.content})
            filteredContentList.isNotEmpty() -> ContentItem(lines = filteredContentList.map{ it.content})
            else -> null
        }
    }

}
