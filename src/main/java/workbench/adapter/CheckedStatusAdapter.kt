package workbench.adapter

import android.view.View
import android.widget.CheckedTextView
import app.resource.LayoutIds
import app.resource.ResIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import form2.ClassifyItem

/** The third-level rows of the classify pop window: the "-1" row shows its select-all label; a checked row is ticked. */
class CheckedStatusAdapter : BaseQuickAdapter<ClassifyItem, BaseViewHolder>(LayoutIds.itemWorkOrderClassifyCheckItem) {

    override fun convert(holder: BaseViewHolder, item: ClassifyItem) {
        holder.getView<CheckedTextView>(ResIds.tvCheck).apply {
            text = if (item.classifyId == "-1") item.allTypeChooseName ?: item.name else item.name
            isChecked = item.checked
        }
        holder.getView<View>(ResIds.tvCount).visibility = View.GONE
        holder.setVisible(ResIds.ivNike, item.checked)
    }
}
