/*
 * Renders one read-mode row in the selection sheet through data binding. It exposes the card
 * itself as the view model, so the layout reads both the mode and the selected flag fixed at
 * construction.
 */
package app.workbench.meter

import app.core.BaseItem
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.CardMeterReadModeViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder

class MeterReadModeCard(model: MeterReadMode, val selected: Boolean): BaseItem<MeterReadMode>(model) {

    override fun getLayoutId(): Int = R.layout.card_meter_read_mode_view_model

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        val binding = holder.bindingOf<CardMeterReadModeViewModelBinding>() ?: return
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
