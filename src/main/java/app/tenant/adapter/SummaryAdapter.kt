/*
 * Binds each task search result to a row, writing its title and content into the summary title and
 * content views.
 */
package app.tenant.adapter

import app.base.BaseItemAdapter
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model2.TaskSearchItem

class SummaryAdapter :
    BaseItemAdapter<TaskSearchItem, BaseViewHolder>(ResourceIds.itemSummary) {
    override fun convert(holder: BaseViewHolder, item: TaskSearchItem) {
        holder.setText(ViewIds.tvSummaryTitle, item.title)
             .setText(ViewIds.tvSummaryContent, item.content)
    }

}
