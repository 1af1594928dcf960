/*
 * Wraps a MeterExchangeSelectModel as a list row whose layout binds to this item itself.
 */
package meter.exchange

import app.core.BaseItem
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.ItemMeterChangeSelectBinding
import com.belberio.lib.page.adapter.PageViewHolder

class MeterExchangeSelectItem(model: MeterExchangeSelectModel) : BaseItem<MeterExchangeSelectModel>(model) {

    override fun getLayoutId(): Int { return R.layout.item_meter_change_select }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        // Rows without a binding are skipped; executePendingBindings applies the values at once
        // rather than on the next frame.
        val binding: ItemMeterChangeSelectBinding? = holder.getBinding()
        binding ?: return
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
