package adapter

import app.model2.WorkGroupItem
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/** The contact groups of the project: one row per group, showing its name. */
class GroupListAdapter : BaseQuickAdapter<WorkGroupItem, BaseViewHolder>(ResourceIds.item_work_group) {
    override fun convert(holder: BaseViewHolder, item: WorkGroupItem) {
        holder.setText(ViewIds.tv_name, item.name)
    }
}
