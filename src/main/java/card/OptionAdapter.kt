/*
 * Renders each OptionItem as a list row showing its text, with the option view enabled or disabled
 * from the item's isEnabled flag.
 */
package card

import app.resource.LayoutIds
import app.resource.ResIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import form2.OptionItem

/**
 * 选项列表
 */
class OptionAdapter :
    BaseQuickAdapter<OptionItem, BaseViewHolder>(
        LayoutIds.itemOption
    ) {
    override fun convert(holder: BaseViewHolder, item: OptionItem) {
        holder.setText(ResIds.optionText, item.text)
        holder.setEnabled(ResIds.optionView, item.isEnabled)
    }
}
