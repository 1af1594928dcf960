/*
 * Shows the detail card for one shop: a title, a status line and a nested list of label and value
 * rows built from the shop's fields. itemAdapter turns only MeterShopItemListModel entries into
 * MeterShopItemListCard rows, and the list is rebuilt and handed to it on every bind.
 */
package app.workbench.meter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.CardMeterShopItemBinding
import com.belberio.lib.page.adapter.PageViewHolder
import app.core.BaseItem
import meter.model.MeterShopItemListModel
import meter.model.MeterShopModel
import recycler.AdapterFactory
import recycler.BaseRecyclerAdapter

//商铺详情item
class MeterShopItemCard(
    private val data: MeterShopModel
) : BaseItem<MeterShopModel>(data) {

    val titleText = MutableLiveData<String?>()
    val subtitleText = MutableLiveData<String?>()

    override fun layoutResId(): Int = R.layout.card_meter_shop_item

    private val itemAdapter =
        BaseRecyclerAdapter<Any, MeterShopItemListCard>(interceptor = { model ->
            if (model is MeterShopItemListModel) {
                MeterShopItemListCard(model)
            } else null
        })

    @SuppressLint("NotifyDataSetChanged")
    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)
        val binding: CardMeterShopItemBinding = holder.getBinding() ?: return
        binding.viewModel = this
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner
        // An empty or null shop name shows "--".
        titleText.value = if (!TextUtils.isEmpty(data.shopName)) data.shopName else "--"
        binding.shopItemList.adapter = AdapterFactory.adapter(itemAdapter)
        binding.shopItemList.layoutManager = LinearLayoutManager(binding.root.context)

        // Five rows are built in a fixed order, and each value is passed as it is, even when null;
        // the row card decides how an empty value is shown.
        val titleDataList: ArrayList<MeterShopItemListModel> = ArrayList<MeterShopItemListModel>()
        titleDataList.add(MeterShopItemListModel("资源编号：", data.resourceCode))
        titleDataList.add(MeterShopItemListModel("铺位号：", data.resourceNo))
        titleDataList.add(MeterShopItemListModel("状态：", data.statusDes))
        titleDataList.add(MeterShopItemListModel("合同期：", data.contractPeriod))
        titleDataList.add(
            MeterShopItemListModel(
                "商铺业态及子业态：",
                data.businessTypeDes
            )
        )
        // The status line reads showStatusDes, while the status row above reads statusDes.
        subtitleText.value = data.showStatusDes
        itemAdapter.setItems(titleDataList)
        itemAdapter.factory?.notifyChanged()
        binding.executePendingBindings()
    }

}
