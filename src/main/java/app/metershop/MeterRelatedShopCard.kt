package app.metershop

import androidx.lifecycle.LifecycleOwner
import app.core.BaseItem
import com.belberio.cpms.module_workbench.databinding.MeterRelatedShopCardBinding
import com.belberio.lib.page.adapter.PageViewHolder
import equipment.MeterShopInfoModel
import observable.ObservableValue
import workbench.LayoutIds

/** The spaces a new meter is tied to (the replace page's "关联铺位"), as its layout shows them. */
class MeterRelatedShopCard(model: MeterShopInfoModel) : BaseItem<MeterShopInfoModel>(model) {
    val shopLiveData = ObservableValue(model)

    override fun getLayoutId(): Int = LayoutIds.meterRelatedShopCard

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        val binding = holder.getBinding<MeterRelatedShopCardBinding>() ?: return
        binding.viewModel = this
        binding.lifecycleOwner = holder.itemView.context as? LifecycleOwner
        binding.executePendingBindings()
    }
}
