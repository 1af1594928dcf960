/*
 * Wraps one DeviceRunningData as a list item shown with the running-data card layout. When it is
 * bound, the item sets itself as the layout's viewModel.
 */
package app.device.list

import app.core.BaseItem
import com.belberio.cpms.module_device.databinding.CardRunningDataItemViewModelBinding
import com.belberio.lib.page.adapter.PageViewHolder
import device.network.LayoutIds
import form2.DeviceRunningData

class RunningDataItem(model: DeviceRunningData) : BaseItem<DeviceRunningData>(model) {
    override fun getLayoutId(): Int = LayoutIds.card_running_data_item_view_model

    override fun bindData(holder: PageViewHolder, data: List<Any>) {
        super.bindData(holder, data)
        val binding: CardRunningDataItemViewModelBinding =
            holder.getBinding() as CardRunningDataItemViewModelBinding? ?: return
        binding.viewModel = this
        binding.executePendingBindings()
    }
}
