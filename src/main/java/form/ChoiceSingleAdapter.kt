/*
 * Renders a list of CheckOption rows, each an icon and a label, as single-choice items and reports
 * a tap on an enabled row to selectCallback. Each bind works out one enabled state per item, picks
 * one of four icons from that state and the checked flag, and uses the same state for the label
 * and the click handling. The constructor's type chooses between two icon sets.
 */
package form

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import android.widget.TextView
import app.resource.LayoutIds
import app.resource.ResIds
import app.resource.ResourceIds
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belberio.cpms.lib_common.databinding.LayoutItemFormChoiceSingleBinding
import form2.CheckOption
import ui.click.setDebouncedClickListener

class ChoiceSingleAdapter(type: Int, val selectCallback: (data: CheckOption) -> Unit) :
    BaseQuickAdapter<CheckOption, BaseDataBindingHolder<LayoutItemFormChoiceSingleBinding>>(LayoutIds.layout_item_form_choice_single) {


    /**
     * A type of 0 selects the primary icon set; every other value selects the secondary set.
     */
    private var selectedEnabledRes = if (type == 0) ResourceIds.choice_selected_primary else ResourceIds.choice_selected_secondary
    private var unselectedEnabledRes = if (type == 0) ResourceIds.choice_unselected_primary  else ResourceIds.choice_unselected_secondary
    private var selectedDisabledRes = if (type == 0) ResourceIds.choice_selected_disabled_primary else ResourceIds.choice_selected_disabled_secondary
    private var unselectedDisabledRes = if (type == 0) ResourceIds.choice_unselected_disabled_primary else ResourceIds.choice_unselected_disabled_secondary

    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemFormChoiceSingleBinding>,
        item: CheckOption
    ) {
        // Mode 1 always enables, mode 2 always disables, any other mode follows the item's own flag
        val enable = when (item.enableType) {
            // A missing enable flag counts as enabled.
            0 -> item.enable ?: true
            1 -> true
            2 -> false
            else -> item.enable ?: true
        }
        val iv = holder.getView<ImageView>(ResIds.formCheck)
        iv.setImageResource(
            when (item.checked == true) {
                true -> when (enable) {
                    true -> selectedEnabledRes
                    else -> selectedDisabledRes
                }
                else -> when (enable) {
                    true -> unselectedEnabledRes
                    else -> unselectedDisabledRes
                }
            }
        )
        val tv = holder.getView<TextView>(ResIds.formName)
        tv.text = item.name ?: ""
        // The label follows the same resolved state as the icon and the click handling.
        tv.isEnabled = enable

        // The listener is set again on each bind and captures this bind's item and enable value,
        // so taps act on the row's current item; a disabled row ignores taps.
        holder.dataBinding?.root?.setDebouncedClickListener {
            when (enable) {
                true -> selectCallback(item)
                false -> {}
            }
        }
    }
}
