/*
 * Binds one compact shop title in MeterShopCard's collapsed list, filling the header from the
 * shop's display text and the status from showStatusDes. It then runs the pending bindings at once
 * so the row is current before it is drawn.
 */
package app.workbench.meter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import observable.ObservableValue
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.ItemMeterShopTitleBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import meter.model.MeterShopModel

//商铺标题item
class MeterShopTitleCard(private val data: MeterShopModel) :
    BaseItem<MeterShopModel>(data) {

    val headerText = ObservableValue<String?>()
    val statusText = ObservableValue<String?>()

    override fun layoutResId(): Int = R.layout.item_meter_shop_title

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        // Without a binding the card returns before setting either text.
        val binding: ItemMeterShopTitleBinding = holder.getBinding() ?: return

        binding.viewModel = this
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner

        headerText.value = data.getShopDisplayText()
        statusText.value = data.showStatusDes

        binding.executePendingBindings()
    }
}
