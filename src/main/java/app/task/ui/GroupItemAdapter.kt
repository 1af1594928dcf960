/*
 * Binds a list of WorkOrderClassify rows to the itemGroup layout. Each row shows only the item's
 * spannableName in tvName.
 */
package app.task.ui

import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import form2.WorkOrderClassify
import com.chad.library.adapter.base.BaseQuickAdapter

class GroupItemAdapter: BaseQuickAdapter<WorkOrderClassify, BaseViewHolder>(ResourceIds.itemGroup) {
    override fun convert(holder: BaseViewHolder, item: WorkOrderClassify) {
        holder.setText(ViewIds.tvName,item.spannableName)

    }


}
