/*
 * Binds a meter header through data binding by copying model fields into three LiveData values
 * that the layout observes. On each bind it may recolour the root, then sets the title from desc,
 * the meter id from title, and the optional flag from isIntelligent.
 */
package app.workbench.meter

import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.core.BaseItem
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.CardMeterShopTitleBinding
import com.belberio.lib.page.adapter.PageViewHolder
import meter.model.MeterShopItemListModel

class MeterShopTitleCard2(val data: MeterShopItemListModel) : BaseItem<MeterShopItemListModel>(data) {
    val titleLiveData = MutableLiveData<String?>()
    val meterIdLiveData = MutableLiveData<String?>()
    val optionalLiveData = MutableLiveData<Boolean>(false)

    override fun getLayoutId(): Int = R.layout.card_meter_shop_title

    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val binding = holder.bindingOf<CardMeterShopTitleBinding>() ?: return
        binding.viewModel = this
        // The owner is set only when the context is a LifecycleOwner; otherwise later LiveData
        // changes do not reach the views.
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner

        if (data.backgroundColor != null) {
            binding.root.setBackgroundColor(Color.parseColor(data.backgroundColor))
        }

        titleLiveData.value = data.desc
        // An empty or null title shows "--" instead.
        meterIdLiveData.value = if (!TextUtils.isEmpty(data.title)) data.title else "--"
        optionalLiveData.value = data.isIntelligent
        binding.executePendingBindings()
    }
}
