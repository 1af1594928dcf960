/*
 * Shows a titled list of meter readings, one row card per MeterReadingModel, through a shared
 * adapter. When a row card reports back, all readings are scanned for the largest absolute gap,
 * and the caller learns whether any gap reaches 10. When calculation is enabled, a meter-method
 * event for this card switches every row's read-only state and clears its reading. setReadings
 * copies earlier values back into the rows by index.
 */
package app.workbench.meter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.BaseItem
import app.event2.stickyEvent
import app.workbench.resources.LayoutIds
import com.belberio.cpms.module_workbench.databinding.LayoutMeterReadingChartBinding
import com.belberio.lib.page.adapter.PageViewHolder
import logging.AppLogger
import meter.model.MeterReadingChartModel
import meter.model.MeterReadingModel
import recycler.BaseRecyclerAdapter
import up.AdapterFactory
import kotlin.math.abs

class MeterReadingChart(data: MeterReadingChartModel, callback: (Boolean, Int) -> Unit) :
    BaseItem<MeterReadingChartModel>(data) {
    /**
     * Items that are not MeterReadingModel get no card.
     */
    private val adapter: BaseRecyclerAdapter<Any, MeterEditReadChartItemCard> =
        BaseRecyclerAdapter { item ->
            when (item) {
                is MeterReadingModel -> MeterEditReadChartItemCard(item, this.model) { hasNeed, max ->
                    var exceedThreshold: Boolean = false
                    var maxExceeding = 0
                    this.model.readings?.forEach {
                        // The gap is the absolute value of reCountGap, else of percent parsed as a
                        // whole number, else 0. For example, gaps 3, -12 and "7" give a maximum of
                        // 12 and exceed the threshold, while a percent of "7.5" fails to parse and
                        // counts as 0.
                        val gap = abs(
                            it.reCountGap ?: it.percent?.toIntOrNull() ?: 0
                        )
                        maxExceeding = maxExceeding.coerceAtLeast(gap)
                        // a gap of 10 or more counts as exceeding
                        if (gap >= 10) {
                            exceedThreshold = true
                        }
                    }
                    callback(exceedThreshold, maxExceeding)
                }

                else -> null
            }
        }

    override fun bindEvents(eventContext: HashMap<String, Any?>) {
        // Without calculation the card never subscribes, so meter-method events leave its rows
        // untouched.
        if (model.isNeedShowCalculate.not()) {
            return
        }
        AppLogger.log("MeterEdit", "onBindEvent: ${this.hashCode()}@$model")
        stickyEvent<EventMeterMethod>(eventContext, "com.event.meter.method")
            .subscribe {
                AppLogger.log("MeterEdit", "observeBindEvent: ${this.hashCode()}@$model")
                // Events with a different non-null uniqueKey are ignored, and null-key events
                // apply to all charts.
                if (it.uniqueKey != null && it.uniqueKey != model.uniqueKey) {
                    return@subscribe
                }
                val disabled = it.isEnabled()
                val items = adapter.models()
                items.filterIsInstance<MeterReadingModel>().forEach {
                    it.readOnly = disabled
                    it.showDarkBackground = disabled
                    // Each row's reading is cleared, so values typed under the previous method are
                    // discarded.
                    it.reading = null
                }
                adapter.factory?.refresh()
            }
    }

    fun getAdapter(): BaseRecyclerAdapter<Any, MeterEditReadChartItemCard> {
        return this.adapter
    }

    fun setReadings(currentReadings: List<MeterReadingModel>) {
        // Matching is by position: rows beyond currentReadings keep their values, and extra
        // entries in currentReadings are ignored.
        model.readings?.forEachIndexed { index, reading ->
            // 恢复源数据修改
            val cr = currentReadings.getOrNull(index)
            cr?.let { it ->
                reading.prefix = it.prefix
                reading.reading = it.reading
                reading.unit = it.unit
            }
        }
        adapter.factory?.refresh()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.layout_meter_reading_chart
    }

    override fun bind(holder: PageViewHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
        val binding: LayoutMeterReadingChartBinding = holder.getBinding() ?: return
        binding.formTitle.text = model.title
        binding.formTitle.paint.setFakeBoldText(true)
        // The optional marker is shown only for readings that are not optional.
        binding.formOptional.visibility = if (model.optional) View.GONE else View.VISIBLE
        binding.checkGroup.layoutManager = LinearLayoutManager(
            binding.root.context
        )
        binding.checkGroup.adapter = AdapterFactory.create(adapter)
        model.readings?.let {
            it.forEach {
                // The calculation flag is pushed to each reading before the items reach the
                // adapter, so rows bind with it already set.
                it.needShowCaculate = model.isNeedShowCalculate
            }
            adapter.setItems(it)
        }
        binding.executePendingBindings()
    }
}
