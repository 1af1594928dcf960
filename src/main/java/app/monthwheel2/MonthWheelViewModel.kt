/*
 * Drives a two-wheel year and month picker inside a menu node and reports the chosen pair as text.
 * The year and month start from the node context's "year" and "month" entries, or from the
 * calendar when those are missing or not Int. bindView fills the year wheel. Selecting a year
 * rebuilds the month wheel and stores the year. Selecting a month stores the month. getTitle and
 * getNodeContext3 read both stored values back as zero-padded "YYYY-MM" text.
 */
package app.monthwheel2

import observable.ObservableValue
import com.belberio.cpms.lib_common.R
import com.belberio.cpms.lib_common.databinding.NodeMonthWheelViewModelBinding
import timeutil.getMonth
import timeutil.getYear
import menu2.BindingMenuItem
import menu2.NodeBuilder
import logging.AppLogger
import app.nodecontext.mapOf
import java.util.Calendar
import java.util.Locale
import kotlin.math.max

class MonthWheelViewModel(builder: NodeBuilder) :
    BindingMenuItem<NodeMonthWheelViewModelBinding>(builder) {

    /**
     * One Calendar is read both for the defaults and for the wheel ranges, so all of them come
     * from the same instant.
     */
    private val calendar = Calendar.getInstance()
    private val yearState = ObservableValue(resolveYear(nodeModel.nodeContext?.get("year")))
    private val monthState = ObservableValue(resolveMonth(nodeModel.nodeContext?.get("month")))

    override val layoutId: Int get() = R.layout.node_month_wheel_view_model

    override fun getNodeContext3(nodeKey: String?): HashMap<String, Any>? {
        val year = yearState.getValue()
        val month = monthState.getValue()
        // The entry is only emitted once both values are set; 2024 and 3 give meterTime "2024-03",
        // and with either one null no context is merged.
        if (year != null && month != null) {
            AppLogger.log("MonthWheel", "year - month: mergeNodeContext")
            return mapOf(
                "meterTime" to String.format(Locale.CHINA, "%04d-%02d", year, month)
            )
        }
        return null
    }

    override fun getTitle(): String {
        val year = yearState.getValue()
        val month = monthState.getValue()
        val title = String.format(Locale.CHINA, "%04d-%02d", year, month)
        AppLogger.log("MonthWheel", "title: $title")
        return title
    }

    /**
     * The month wheel gets its adapter only inside onYearSelected, so its contents depend on the
     * year listener installed here.
     */
    override fun bindView(viewBinding: NodeMonthWheelViewModelBinding, position: Int) {
        viewBinding.year.setCyclic(false)
        viewBinding.month.setCyclic(false)
        val yearAdapter = buildYearAdapter()
        viewBinding.year.setAdapter(yearAdapter)
        viewBinding.year.setOnItemSelectedListener { index ->
            onYearSelected(yearAdapter, this@MonthWheelViewModel, viewBinding, index)
        }
        // indexOfLast falls back to 0, so a stored year outside the list selects the first year.
        val yearIndex = yearAdapter.indexOfLast { item ->
            item.getValue() == yearState.getValue()
        }
        viewBinding.year.setCurrentItem(yearIndex)
        viewBinding.year.o()
    }

    override val bindingClass: Class<NodeMonthWheelViewModelBinding> get() {
        return NodeMonthWheelViewModelBinding::class.java
    }

    private fun resolveYear(value: Any?): Int {
        return (value as? Int) ?: calendar.getYear()
    }

    private fun resolveMonth(value: Any?): Any {
        // The +1 treats getMonth as zero-based. This matches buildMonthAdapter, which uses the
        // same value as the last zero-based index.
        return (value as? Int) ?: (calendar.getMonth() + 1)
    }

    private fun onYearSelected(
        yearAdapter: WheelAdapter<MonthNodeModel>,
        viewModel: MonthWheelViewModel,
        viewBinding: NodeMonthWheelViewModelBinding,
        index: Int,
    ) {
        val year = yearAdapter.getItem(index)
        AppLogger.log("MonthWheel", "year: $year")
        // An index with no item stores null here, which stops getNodeContext3 from emitting
        // meterTime.
        viewModel.yearState.setValue(year?.getValue())

        if (year != null) {
            val monthAdapter = viewModel.buildMonthAdapter(year)

            viewBinding.month.setAdapter(monthAdapter)
            viewBinding.month.setOnItemSelectedListener { monthIndex ->
                onMonthSelected(monthAdapter, viewModel, monthIndex)
            }

            // The month wheel's previous position is kept as a fallback when the stored month is
            // not in the new list.
            val defaultMonth = viewBinding.month.getCurrentItem()
            val lastIndex = monthAdapter.indexOfLast { month ->
                month.getValue() == viewModel.monthState.getValue()
            }

            // The larger index wins and is then capped to the list. Stored month 5 on a year whose
            // list ends at 3月 finds no match (0); with a previous position of 4, max gives 4 and
            // the cap moves it to index 2.
            viewBinding.month.setCurrentItem(max(lastIndex, defaultMonth).coerceAtMost(monthAdapter.getCount() - 1))
            viewBinding.month.o()
        }
    }

    private fun onMonthSelected(
        monthAdapter: WheelAdapter<MonthNodeModel>,
        viewModel: MonthWheelViewModel,
        index: Int,
    ) {
        val item = monthAdapter.getItem(index)
        AppLogger.log("MonthWheel", "month: $item")
        viewModel.monthState.setValue(item?.getValue())
    }

    // Months of the current year stop at the current month
    private fun buildMonthAdapter(yearNode: MonthNodeModel): WheelAdapter<MonthNodeModel> {
        val year = calendar.getYear()
        val data = ArrayList<MonthNodeModel>()
        // For the current year the last index is this year's zero-based month, so index 2 yields
        // 1月 to 3月; any other year gets all twelve.
        val maxIndex = if (year == yearNode.getValue()) calendar.getMonth() else 11

        var index = 0
        while (index <= maxIndex) {
            data.add(MonthNodeModel(index + 1, "月"))
            index += 1
        }
        return WheelAdapter(data)
    }

    private fun buildYearAdapter(): WheelAdapter<MonthNodeModel> {
        val year = calendar.getYear()
        val data = ArrayList<MonthNodeModel>()
        // Years run from 2024 up to and including the calendar year, giving currentYear − 2024 + 1
        // entries.
        var index = 2024
        while (index <= year) {
            data.add(MonthNodeModel(index, "年"))
            index += 1
        }
        return WheelAdapter(data)
    }
}
