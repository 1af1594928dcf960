/*
 * Binds TaskTraceInfo entries to rows of a trace list. Each row gets a title, a time, an optional
 * approval comment and a status icon. Its background and the visibility of top_view and
 * bottom_view are then chosen by whether the item is flagged first or last, and up to two content
 * lines follow. Rows are recycled, so every branch sets each view it touches explicitly instead of
 * relying on layout defaults.
 */
package app.task.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.core.content.ContextCompat
import app.model2.TaskTraceInfo
import app.task.resources.R
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopItemAdapter : BaseQuickAdapter<TaskTraceInfo, BaseViewHolder>(R.layout.shop_item_task_trace) {

    override fun convert(holder: BaseViewHolder, item: TaskTraceInfo) {
        holder
            .setText(R.id.node_title, item.title)
            .setText(R.id.node_time, item.endDate ?: item.startDate)
            .setText(
                R.id.approve_comment,
                item.approveComment
            )
            .setGone(R.id.approve_comment, item.approveComment.isNullOrEmpty())
            .setImageResource(R.id.status_icon, item.getNodeStatusIcon())
        // isFirstItem is checked before isLastItem, so an item flagged as both gets the first-item
        // styling: top_view gone and bottom_view shown.
        if (item.isFirstItem) {
            holder.itemView.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.shop_task_trace_first)
            holder.setGone(R.id.top_view, true)
                .setGone(R.id.bottom_view, false)
        } else if (item.isLastItem) {
            holder.itemView.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.shop_task_trace_last)
            holder.setGone(R.id.top_view, false)
                .setGone(R.id.bottom_view, true)
        } else {
            // Middle rows use a plain color resource from another resource module as background,
            // with both top_view and bottom_view visible.
            holder.itemView.background = ContextCompat.getDrawable(Utils.getApp(), app.resource.R.color.white)
            holder.setGone(R.id.top_view, false)
                .setGone(R.id.bottom_view, false)
        }
        // Up to two display lines: the first goes to approve_info, the second to files. A list
        // longer than two shows only its first two entries.
        item.contents.let { contents ->
            if (contents.isNullOrEmpty()) {
                holder.setGone(R.id.approve_info, true)
                holder.setGone(R.id.files, true)
            } else if (contents.size == 1) {
                holder.setGone(R.id.approve_info, false)
                    .setText(
                        R.id.approve_info,
                        contents.first()
                    )
                holder.setGone(R.id.files, true)
            } else {
                // Both views are made visible again here because a recycled holder may have hidden
                // them for a shorter list.
                holder.setGone(R.id.approve_info, false)
                    .setText(
                        R.id.approve_info,
                        contents.first()
                    )
                holder.setGone(R.id.files, false)
                    .setText(
                        R.id.files,
                        contents[1]
                    )
            }
        }
    }
}
