/*
 * Binds a chart card on every bind: it copies the model's showPercent onto each data entry,
 * publishes the model through chartModel for data binding, and fills an inner RecyclerView through
 * chartAdapter. Both lateinit properties must be assigned before the first bind, or reading them
 * throws UninitializedPropertyAccessException.
 */
package meter.detail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseItem
import app.meter3.GarsaRelChartItemModel
import app.workbench.resources.LayoutIds
import com.belberio.cpms.module_workbench.databinding.CardGarsaRelChartItemRecordBinding
import com.belberio.lib.page.adapter.PageViewHolder
import com.mikepenz.fastadapter.GenericItem
import recycler.AdapterFactory
import recycler.BaseRecyclerAdapter

class GarsaRelChartCard protected constructor() : BaseItem<GarsaRelChartItemModel?>(null) {

    lateinit var chartModel: MutableLiveData<GarsaRelChartItemModel?>
    lateinit var chartAdapter:BaseRecyclerAdapter<Any, GenericItem>

    override fun getLayoutId(): Int = LayoutIds.cardGarsaRelChartItemRecord

    override fun onBindViewHolder(holder: PageViewHolder, payloads: List<Any>) {
        super.onBindViewHolder(holder, payloads)
        // This runs before the binding lookup, so the entries are updated even when the holder has
        // no matching binding.
        model?.data?.forEach {
            it.needShowCaculate = model?.showPercent == true
        }
        val binding =
            holder.bindingOf<CardGarsaRelChartItemRecordBinding>() ?: return
        chartModel.value = model
        binding.viewModel = this
        // The cast yields null when the context is not a LifecycleOwner. Bound views then do not
        // follow later changes to chartModel.
        binding.lifecycleOwner = binding.root.context as? LifecycleOwner
        // Each bind wraps the same chartAdapter in a new adapter and sets a new vertical layout
        // manager.
        binding.desc.adapter = AdapterFactory.create(chartAdapter)
        binding.desc.layoutManager = LinearLayoutManager(binding.root.context)
        model?.data?.let {
            chartAdapter.setData(it)
            chartAdapter.factory?.notifyChanged()
        }
        binding.executePendingBindings()
    }
}
