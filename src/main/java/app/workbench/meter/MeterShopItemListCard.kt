/*
 * Binds one label and value row of a shop's detail list, moving the model's desc and title into
 * two observable texts that the layout reads.
 */
package app.workbench.meter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.CardMeterShopItemListBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import meter.model.MeterShopItemListModel

//ListItem
class MeterShopItemListCard(private val data: MeterShopItemListModel) :
    BaseItem<MeterShopItemListModel>(data) {
    val primaryText = MutableLiveData<String?>()
    val secondaryText = MutableLiveData<String?>()

    override fun layoutResId(): Int = R.layout.card_meter_shop_item_list

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        val binding: CardMeterShopItemListBinding = holder.getBinding() ?: return

        binding.viewModel = this
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner

        // A null or empty desc shows "--", while title is passed on unchanged, even when it is
        // null.
        primaryText.value = if (!data.desc.isNullOrEmpty()) data.desc else "--"
        secondaryText.value = data.title

        binding.executePendingBindings()
    }
}
