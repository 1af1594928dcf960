/*
 * Fills each HomeworkLicense row of itemSpecialWorkCert. The title is "特种作业证" followed by the
 * item's index (index 2 gives "特种作业证2"), and its content goes into tvCertContent.
 */
package app.task.ui

import app.model2.HomeworkLicense
import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class SpecialWorkCertAdapter: BaseQuickAdapter<HomeworkLicense, BaseViewHolder>(
    ResourceIds.itemSpecialWorkCert) {
    override fun convert(holder: BaseViewHolder, item: HomeworkLicense) {
        holder.setText(ViewIds.tvCertTitle, "特种作业证" + item.index)
            .setText(ViewIds.tvCertContent, item.content)
    }

}
