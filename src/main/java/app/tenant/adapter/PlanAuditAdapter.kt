/*
 * Binds each TaskTraceInfo as one step of a vertical audit timeline. Position decides the styling:
 * row 0 gets title colors and the main dot, and the connector lines are hidden above the first row
 * and below the last. The item's contentList drives the reason box. A PLAN_APPROVE_DELAY_TIME
 * entry fills the delay row, the first other tagged entry fills the bold-labelled reason, and the
 * first tagged entry of any kind picks a red or orange background. Attachment image URLs feed a
 * MediaGridHelper.
 */
package app.tenant.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.task.detail.MediaGridHelper
import app.task.resources.R
import app.resource.R as ResourceR
import app.model2.TaskTraceInfo
import text.util.setLinkTextOrGone

class PlanAuditAdapter : BaseQuickAdapter<TaskTraceInfo, BaseViewHolder>(R.layout.item_plan_audit) {
    override fun convert(helper: BaseViewHolder, item: TaskTraceInfo) {
        val isTitle = helper.layoutPosition == 0
        val isLast = helper.layoutPosition == itemCount - 1
        val contentList = item.contentList
        // This is null when contentList is null. It is true when every tag is empty, and also for
        // an empty list, since all() on no elements is true.
        val textHidden = contentList?.all { it.tag.isNullOrEmpty() }
        // cl_reason is gone only when no entry has a tag and there are no images. For example, all
        // tags empty plus one image keeps it shown. A null contentList leaves textHidden null, so
        // the box stays shown.
        val containerGone = if (textHidden == true) item.attachments?.appImageUrlList.isNullOrEmpty() else false
        val imageVisible = !item.attachments?.appImageUrlList.isNullOrEmpty()
        val delayReasonChecked =
            contentList?.any { it.tag == "PLAN_APPROVE_DELAY_TIME" } == true
        // tv_delay_time is only written when the tag exists. Otherwise it keeps the recycled text,
        // but setGone below hides it.
        if (delayReasonChecked) {
            contentList?.find { it.tag == "PLAN_APPROVE_DELAY_TIME" }?.let {
                helper.setText(R.id.tv_delay_time, it.content)
            }
        }
        // Rows are recycled, so the text and background are reset first. Without this, a row with
        // no reason entry would show the previous row's text and color.
        helper.setText(R.id.tv_reason, "")
        helper.setBackgroundResource(R.id.cl_reason, R.drawable.task_bg_orange_corner_4dp)
        // Only the first tagged entry other than the delay time is shown as the reason. Any
        // unknown tag leaves tv_reason empty.
        contentList?.firstOrNull {
            !it.tag.isNullOrEmpty() && it.tag != "PLAN_APPROVE_DELAY_TIME"
        }?.let { content ->
            val contentTextView = helper.getView<TextView>(R.id.tv_reason)
            when (content.tag) {
                "PLAN_APPROVE_NO_DEBT_REASON" -> {
                    // The label markup is set, read back through text, and joined with
                    // content.content. setLinkTextOrGone then receives the combined string.
                    contentTextView.text = "<b>无责原因：</b>"
                    contentTextView.setLinkTextOrGone("${contentTextView.text}${content.content}")
                }

                "PLAN_APPROVE_DELAY_REASON" -> {
                    contentTextView.text = "<b>延期原因：</b>"
                    contentTextView.setLinkTextOrGone("${contentTextView.text}${content.content}")
                }

                "PLAN_FINISH_AUDIT_FAIL_REASON" -> {
                    contentTextView.text = "<b>不通过原因：</b>"
                    contentTextView.setLinkTextOrGone("${contentTextView.text}${content.content}")
                }

                "PLAN_APPLY_REASON" -> {
                    contentTextView.text = "<b>申请原因：</b>"
                    contentTextView.setLinkTextOrGone("${contentTextView.text}${content.content}")
                }
            }
        }
        // Unlike the reason lookup, this includes the delay time tag. If the first tagged entry is
        // the delay time, the box stays orange even when a fail reason follows.
        contentList?.firstOrNull {
            !it.tag.isNullOrEmpty()
        }?.let {
            helper.getView<ConstraintLayout>(R.id.cl_reason).setBackgroundResource(
                if (it.tag == "PLAN_FINISH_AUDIT_FAIL_REASON")
                    R.drawable.task_bg_red_corner_4dp
                else
                    R.drawable.task_bg_orange_corner_4dp
            )
        }
        helper.setText(R.id.tv_title, item.title)
            .setTextColorRes(
                R.id.tv_title,
                if (isTitle) ResourceR.color.text_title else ResourceR.color.text_gray
            )
            .setText(R.id.tv_date, item.endDate)
            .setTextColorRes(
                R.id.tv_date,
                if (isTitle) ResourceR.color.text_content else ResourceR.color.text_gray
            )
            .setBackgroundResource(
                R.id.iv_dot,
                if (isTitle) R.drawable.bg_corner_4dp_main else R.drawable.bg_corner_4dp_gray
            )
            .setText(R.id.tv_content, item.getFirstContentText())
            .setTextColorRes(
                R.id.tv_content,
                if (isTitle) ResourceR.color.text_content else ResourceR.color.text_gray
            )
            .setGone(R.id.cl_reason, containerGone)
            .setGone(R.id.media_grid, !imageVisible)
            .setGone(R.id.tv_delay_time_label, !delayReasonChecked)
            .setGone(R.id.tv_delay_time, !delayReasonChecked)
            .setVisible(R.id.line_top, !isTitle)
            .setVisible(R.id.line_bottom, !isLast)

        val mediaGrid = helper.getView<View>(R.id.media_grid)
        // A missing url becomes an empty string, so the list length still matches the image
        // entries. Null attachments give an empty list.
        val mediaList = item.attachments?.appImageUrlList?.map { it.url ?: "" } ?: emptyList()
        // A helper is constructed on every bind with the grid view and this list, and no reference
        // to it is kept here.
        MediaGridHelper(mediaGrid, mediaList)
    }

    companion object
}
