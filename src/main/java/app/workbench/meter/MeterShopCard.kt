/*
 * Shows a group of shops in one card that switches between two lists. When collapsed, it shows at
 * most the first three shops as short titles in a wrapping row. When expanded, it hides the titles
 * and shows a detail card for every shop. onToggleClick flips the expanded flag and refills both
 * adapters, while onBind numbers the shops, attaches the adapters and fills the titles whenever
 * the detail list is empty.
 */
package app.workbench.meter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberio.cpms.module_workbench.R
import com.belberio.cpms.module_workbench.databinding.CardMeterShopBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.core.BaseItem
import meter.model.MeterShopModel
import meter.model.MeterShopPackModel
import recycler.AdapterFactory
import recycler.BaseRecyclerAdapter

//实际商铺item
class MeterShopCard(val data: MeterShopPackModel) :
    BaseItem<MeterShopPackModel>(data) {

    // 标题列表是否显示
    val listVisible = MutableLiveData<Boolean>()

    // 展开/收起按钮文字
    val toggleLabel = MutableLiveData("更多信息")

    // 是否展开
    private val expanded = MutableLiveData(false)

    /**
     * Both adapters are fields of the card, so their contents and the expanded flag survive a
     * rebind of the same card.
     */
    private val shopItemsAdapter = BaseRecyclerAdapter<Any, MeterShopItemCard>(interceptor = { model ->
        if (model is MeterShopModel) MeterShopItemCard(model) else null
    })

    private val shopTitlesAdapter = BaseRecyclerAdapter<Any, MeterShopTitleCard>(interceptor = { model ->
        if (model is MeterShopModel) {
            MeterShopTitleCard(model)
        } else {
            null
        }
    })

    /**
     * True for a null or an empty shop list.
     */
    fun isListEmpty(): Boolean = data.list.isNullOrEmpty()

    fun onToggleClick(v: View) {
        // A null flag counts as collapsed, so the first click expands the card.
        expanded.value = expanded.value != true
        toggleLabel.value = if (expanded.value == true) "收起信息" else "更多信息"
        updateShopTitles(expanded.value == false)
        updateShopItems(expanded.value == true)
    }

    private fun updateShopItems(show: Boolean) {
        if (show) {
            data.list?.let { shopItemsAdapter.setItems(it) }
        } else {
            shopItemsAdapter.clear()
        }
        shopItemsAdapter.factory?.notifyChanged()
    }

    private fun updateShopTitles(show: Boolean) {
        if (show) {
            listVisible.value = true //区分显示哪一个列表
            data.list?.let {
                // Four or more shops are cut to the first three. With a null list, the titles
                // adapter is left unchanged even though listVisible is set to true.
                if (it.size > 3) {
                    shopTitlesAdapter.setItems(ArrayList<MeterShopModel>().apply {
                        add(it[0])
                        add(it[1])
                        add(it[2])
                    })
                } else {
                    shopTitlesAdapter.setItems(it)
                }
            }
        } else {
            listVisible.value = false
        }
        shopTitlesAdapter.factory?.notifyChanged()

    }

    override fun layoutResId(): Int = R.layout.card_meter_shop

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun onBind(holder: PageViewHolder, payloads: List<Any>) {
        super.onBind(holder, payloads)

        //添加序号
        data.list?.let {
            // Indexes start at 0 and are rewritten on every bind.
            it.forEachIndexed { index, item -> item.index = index }
        }
        val binding: CardMeterShopBinding? = holder.getBinding()
        binding ?: return

        binding.viewModel = this
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner
        data.backgroundColor?.let {
            // Color.parseColor throws IllegalArgumentException for text it cannot read as a
            // colour, so backgroundColor must use a form such as "#RRGGBB".
            binding.root.setBackgroundColor(Color.parseColor(it))
        }

        binding.shopList.adapter = AdapterFactory.adapter(shopItemsAdapter)
        binding.shopList.layoutManager = LinearLayoutManager(binding.root.context)

        binding.shopsTitle.adapter = AdapterFactory.adapter(shopTitlesAdapter)
        val layoutManager = FlexboxLayoutManager(binding.root.context)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.shopsTitle.layoutManager = layoutManager

        // While the card is expanded the detail adapter holds items, so the titles are left alone;
        // otherwise the collapsed titles are filled again on each bind.
        if (shopItemsAdapter.adapterItemCount == 0) updateShopTitles(true)
        shopItemsAdapter.factory?.notifyChanged()

        binding.executePendingBindings()
    }
}
