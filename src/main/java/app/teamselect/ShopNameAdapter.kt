package app.teamselect

import app.task.resources.ResourceIds
import app.task.resources.ViewIds
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import form2.ClassifyItem
import com.chad.library.adapter.base.BaseQuickAdapter

/** The classify search results: one row per item, its name with the matched part highlighted. */
class ShopNameAdapter : BaseQuickAdapter<ClassifyItem, BaseViewHolder>(ResourceIds.itemGroup) {
    override fun convert(holder: BaseViewHolder, item: ClassifyItem) {
        holder.setText(ViewIds.tvName, item.spannableName ?: item.name)
    }

    /** Shows these results in place of the earlier ones. */
    fun submitList(list: List<ClassifyItem>) = setList(list)
}
