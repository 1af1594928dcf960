/*
 * Binds a chart card that lists its readings as child rows in a nested vertical RecyclerView. On
 * each bind it copies showPercent onto every reading and publishes chartData through chartLiveData
 * for the data-bound layout. It then gives the readings to a child adapter that turns
 * MeterReadingModel entries into GarsaRelChartChildItem rows.
 */
package app.garsarel.card

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseItem
import app.layout.LayoutIds
import app.meter3.GarsaRelChartItemModel
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelChartItemBinding
import recycler.AdapterFactory
import recycler.BaseRecyclerAdapter
import com.belberio.lib.page.adapter.PageViewHolder
import meter.model.MeterReadingModel

/**
 * 抄表记录 - 图表模块
 */
class GarsaRelChartItem(val chartData: GarsaRelChartItemModel) :
    BaseItem<GarsaRelChartItemModel>(chartData) {
    override fun getLayoutId(): Int =
        LayoutIds.card_meter_detail_chart_item

    val chartLiveData = MutableLiveData<GarsaRelChartItemModel>()

    /**
     * Built once per card and reused across binds. Entries that are not MeterReadingModel map to
     * null.
     */
    private val childAdapter =
        BaseRecyclerAdapter<Any, GarsaRelChartChildItem> {
            if (it is MeterReadingModel) {
                GarsaRelChartChildItem(it)
            } else null
        }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        // The flag must be set before the child rows bind, because they read needShowCaculate. It
        // runs even if the binding lookup below fails.
        chartData.data?.forEach {
            it.needShowCaculate = chartData.showPercent
        }
        val binding = holder.bindingOf<CardGarsaRelChartItemBinding>() ?: return
        chartLiveData.value = chartData
        binding.viewModel = this
        // If the context is not a LifecycleOwner, the owner is null.
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner
        // A fresh adapter wrapper is created on every bind around the same child adapter.
        binding.desc.adapter = AdapterFactory.createAdapter(childAdapter)
        binding.desc.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        chartData.data?.let {
            childAdapter.setData(it)
            // The wrapper is told to refresh after setData replaces the rows.
            childAdapter.factory?.notifyChanged()
        }
        binding.executePendingBindings()
    }

}
