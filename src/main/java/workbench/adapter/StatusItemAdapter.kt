package workbench.adapter

import android.view.View
import android.widget.CheckedTextView
import app.resource.LayoutIds
import app.resource.ResIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import form2.ClassifyItem

/**
 * The second-level rows of the classify pop window: the "-1" row shows its select-all label, a row
 * with children shows how many of them are picked and is marked while it is the focused one, a row
 * without children is ticked when checked.
 */
class StatusItemAdapter : BaseQuickAdapter<ClassifyItem, BaseViewHolder>(LayoutIds.itemWorkOrderClassifyCheckItem) {

    override fun convert(holder: BaseViewHolder, item: ClassifyItem) {
        val picked = if (item.hasChildren) item.sonSelectedCount > 0 else item.checked
        holder.getView<CheckedTextView>(ResIds.tvCheck).apply {
            text = if (item.classifyId == "-1") item.allTypeChooseName ?: item.name else item.name
            isChecked = picked || item.focused
        }
        holder.getView<CheckedTextView>(ResIds.tvCount).apply {
            visibility = if (item.hasChildren && item.sonSelectedCount > 0) View.VISIBLE else View.GONE
            text = item.sonSelectedCount.toString()
            isChecked = item.focused
        }
        holder.itemView.isSelected = item.focused
        holder.setVisible(ResIds.ivNike, !item.hasChildren && item.checked)
    }
}
