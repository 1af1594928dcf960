/*
 * Renders each SingleColSelectData as a row of the multi-choice layout by handing the item to its
 * data binding.
 */
package popup.select

import app.resource.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.lib_common.databinding.ItemMultiChoiceSelectLayoutBinding

class MultiChoiceSelectAdapter :
    BaseQuickAdapter<SingleColSelectData, BaseDataBindingHolder<ItemMultiChoiceSelectLayoutBinding>>(
        LayoutIds.item_multi_choice_select_layout
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMultiChoiceSelectLayoutBinding>,
        item: SingleColSelectData
    ) {
        // When dataBinding is null the row stays unbound. executePendingBindings applies the item
        // at once, so a recycled row does not keep showing the previous item's state.
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
        }
    }
}
