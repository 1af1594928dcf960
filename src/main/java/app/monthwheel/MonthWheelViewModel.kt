/*
 * Shows a year wheel and a month wheel and keeps the chosen year and month in two observable
 * states, seeded from the node context or else the current date. Each year selection rebuilds the
 * month wheel and its listener, limiting months to the current one in the current year. Both
 * states are read back to build the title and a meterTime context entry.
 */
package app.monthwheel

import com.belberio.cpms.lib_common.databinding.NodeMonthWheelViewModelBinding
import logging.AppLogger
import app.node2.BindingMenuItem
import app.node2.NodeBuilder
import observable.ObservableValue
import app.resource.LayoutIds
import timeutil.getMonth
import timeutil.getYear
import app.monthwheel2.WheelAdapter
import java.util.Calendar
import java.util.Locale
import kotlin.math.max

class MonthWheelViewModel(builder: NodeBuilder) :
    BindingMenuItem<NodeMonthWheelViewModelBinding>(
        builder
    ) {

    /**
     * Declared before yearState and monthState because their initializers call resolveYear and
     * resolveMonth, which read calendar; a later declaration would leave it null during
     * construction.
     */
    private val calendar = Calendar.getInstance()

    private val yearState = ObservableValue<Int>(resolveYear(nodeModel.nodeContext?.get("year")))
    private val monthState = ObservableValue<Any>(resolveMonth(nodeModel.nodeContext?.get("month")))

    /**
     * A context value that is not an Int is ignored; the fallback adds one to calendar.getMonth(),
     * matching the values the month wheel stores, which start at 1.
     */
    private fun resolveMonth(value: Any?): Any {
        return value as? Int ?: (calendar.getMonth() + 1)
    }

    private fun resolveYear(value: Any?): Int {
        return value as? Int ?: calendar.getYear()
    }

    override val bindingClass: Class<NodeMonthWheelViewModelBinding>
        get() = NodeMonthWheelViewModelBinding::class.java

    override fun getNodeContext2(key: String?): HashMap<String, Any>? {
        val year = yearState.getValue()
        val month = monthState.getValue()

        // Returns no context until both states hold a value; a null year item selection sets
        // yearState to null.
        if (year == null || month == null) {
            return null
        }

        AppLogger.debug("MonthWheel", "year - month: mergeNodeContext")

        // The key argument is unused; year 2024 and month 3 give meterTime 2024-03.
        return hashMapOf("meterTime" to String.format(Locale.CHINA, "%04d-%02d", year, month))
    }

    override val layoutId: Int
        get() = LayoutIds.MONTH_WHEEL

    override fun getTitle(): String {
        val year = yearState.getValue()
        val month = monthState.getValue()
        return String.format(Locale.CHINA, "%04d-%02d", year, month)
            .apply { AppLogger.debug("MonthWheel", "title: $this") }
    }

    private fun createMonthAdapter(yearItem: MonthNodeModel): WheelAdapter<MonthNodeModel> {
        val currentYear = calendar.getYear()
        // In the current year the last index is calendar.getMonth(), so if it returns 4 the wheel
        // offers 1月 through 5月; other years offer 1月 to 12月.
        val limit = if (currentYear == yearItem.getValue()) {
            // 当前年，截止当前月
            calendar.getMonth()
        } else {
            // 非当前年，全年
            11
        }

        val monthArray = arrayListOf<MonthNodeModel>().apply {
            for (m in 0..limit) {
                add(MonthNodeModel(m + 1, "月"))
            }
        }

        return WheelAdapter(monthArray)
    }

    private fun createYearAdapter(): WheelAdapter<MonthNodeModel> {
        val currentYear = calendar.getYear()
        val startYear = 2024
        val yearArray = arrayListOf<MonthNodeModel>().apply {
            for (year in startYear..currentYear) {
                add(MonthNodeModel(year, "年"))
            }
        }

        return WheelAdapter(yearArray)
    }

    override fun bind(viewBinding: NodeMonthWheelViewModelBinding, position: Int) {
        viewBinding.year.setCyclic(false)
        viewBinding.month.setCyclic(false)

        val yearAdapter = createYearAdapter()
        viewBinding.year.setAdapter(yearAdapter)

        viewBinding.year.setOnItemSelectedListener { index ->
            val yearItem = yearAdapter.getItem(index)
            AppLogger.debug("MonthWheel", "year: $yearItem")
            yearState.setValue(yearItem?.getValue())

            yearItem?.let { year ->
                val monthAdapter = createMonthAdapter(year)
                viewBinding.month.setAdapter(monthAdapter)
                viewBinding.month.setOnItemSelectedListener { index ->
                    val month = monthAdapter.getItem(index)
                    AppLogger.debug("MonthWheel", "month: $month")
                    monthState.setValue(month?.getValue())
                }

                val currentItem = viewBinding.month.getCurrentItem()
                // The index is -1 when the stored month is not offered, so max keeps the wheel's
                // present position instead, limited to the months now offered.
                val lastMonth = monthAdapter.indexOfLast { it.getValue() == monthState.getValue() }
                // Example: stored month 11 is not in a five-month list, so lastMonth is -1; with
                // the wheel at index 10, max gives 10, capped to index 4.
                viewBinding.month.setCurrentItem(max(lastMonth, currentItem).coerceAtMost(monthAdapter.getCount() - 1))
                viewBinding.month.o()
            }
        }

        // Looks up the stored year in the list; a year outside 2024 through the current year gives
        // index -1.
        val yearIndex = yearAdapter.indexOfLast { it.getValue() == yearState.getValue() }
        viewBinding.year.setCurrentItem(yearIndex)
        viewBinding.year.o()

    }
}
