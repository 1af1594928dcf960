/*
 * Lets the user pick a start and end date in either a month-card view or a day-card view, and
 * returns the range as two Calendars. Both presenters are built from one DateSelect, seeded from
 * the response's default start and end strings. dateSelectHandler points at whichever presenter
 * the segment switch made current. Every card tap goes through onDateSelected, which forwards it
 * to that handler, refreshes the visible adapter's cards and redraws the confirm button. Each
 * pager takes its height from the first card that reports one.
 */
package com.torrerex.check.view.datepicker

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import calendar.CalendarFields
import calendar.DateInfo
import calendar.toCalendar
import app.checkreceipt.CheckStatusResponse
import click.setDebouncedClickListener
import com.belberio.cpms.module_check.databinding.LayoutCheckDatePickerDialogBinding
import com.belberio.lib.common.view.SegmentItem
import app.core.getCurrentActivity
import app.core.setRoundedBackground
import app.core.setSolidBackgroundColor
import date.MonthSnapshot
import date.parseDateSnapshot
import app.datecheck.DateItemModel
import app.datecheck.DateModel
import app.datecheck.DateSelect
import app.datecheck.MonthCardItem
import app.datecheck.YearCardItem
import dialog.DialogHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import log.AppLogger
import app.page3.BaseBindingFragment
import pager.AdapterFactory
import calendar.picker.CalendarPresenter
import calendar.picker.DateSelectHandler
import calendar.picker.MonthDataSource as MonthPresenter
import recycler.BaseRecyclerAdapter
import text.util.buildColoredText
import text.util.setLinkTextOrGone
import style.DialogStyle

class CheckDatePickerDialog(private val response: CheckStatusResponse, private val inspectName: String, private val onSelect: (Calendar, Calendar) -> Unit) : BaseBindingFragment<LayoutCheckDatePickerDialogBinding>() {
    /**
     * Each default string is parsed into a day, a month/year snapshot and a day of week; a missing
     * default leaves that end of the range null. The two presenter fields below read this while
     * the dialog is being constructed, so it is evaluated at creation rather than on first use.
     */
    private val dateSelect by lazy {
        val start = response.defaultStartDateTime?.parseDateSnapshot()?.toCalendar()
        val end = response.defaultEndDateTime?.parseDateSnapshot()?.toCalendar()
        DateSelect(start?.let {
            DateInfo(CalendarFields.day(it), MonthSnapshot(CalendarFields.month(it), CalendarFields.year(it)), CalendarFields.dayOfWeek(it))
        }, end?.let {
            DateInfo(CalendarFields.day(it), MonthSnapshot(CalendarFields.month(it), CalendarFields.year(it)), CalendarFields.dayOfWeek(it))
        })
    }
    private val calendarPresenter = CalendarPresenter(response, dateSelect)
    private val monthPresenter = MonthPresenter(response, dateSelect)
    /**
     * Starts on calendarPresenter. The segment switch sets it to calendarPresenter for the month
     * type and monthPresenter for the day type. The confirm button reads the selection from
     * whichever one is current.
     */
    private var dateSelectHandler: DateSelectHandler = calendarPresenter
    private val monthAdapter = BaseRecyclerAdapter<Any, MonthCardItem> {
        (it as? DateModel)?.let { model ->
            MonthCardItem(
                model,
                {
                    // Only the first reported card height sizes the day pager; later callbacks
                    // return early, so cards of other heights do not resize it. The flag is
                    // declared further down, but it is only read when the callback runs, after
                    // construction.
                    if (contentHeightSet) return@MonthCardItem
                    contentHeightSet = true
                binding.apply {
                    val height = it
                    val layoutParams = viewpagerContent.layoutParams as ViewGroup.LayoutParams
                    AppLogger.e(pageName,"card height ${height}")
                    layoutParams.height = height // 通过布局参数设置Pager高度
                    viewpagerContent.layoutParams = layoutParams
                }
            }, { item -> onDateSelected(item) })
        }
    }

    private val yearAdapter = BaseRecyclerAdapter<Any, YearCardItem> {
        (it as? DateModel)?.let { model ->
            YearCardItem(
                model,
                {
                    // Same first-height-only rule for the month pager. It scrolls to the start
                    // year before the new layout params are assigned back.
                    if (monthHeightSet) return@YearCardItem
                    monthHeightSet = true
                    binding.apply {
                        val height = it
                        val layoutParams = viewpagerMonth.layoutParams as ViewGroup.LayoutParams
                        AppLogger.e(pageName,"card height ${height}")
                        layoutParams.height = height // 通过布局参数设置Pager高度
                        scrollMonthToSelected()
                        viewpagerMonth.layoutParams = layoutParams
                    }
                },
                { item ->
                    onDateSelected(item)
                })
        }
    }
    // 记录两个分页的高度是否已经设置过
    private var contentHeightSet = false
    /**
     * Neither flag is reset in this class, so both pagers keep their first measured heights for
     * the life of the dialog.
     */
    private var monthHeightSet = false
    /**
     * Fills the day pager from buildMonths and the month pager from buildYearList, then wires the
     * header. The elapsed milliseconds are logged at error level.
     */
    override fun loadData() {
        val startTime = System.currentTimeMillis()
        binding.apply {
            datePicker.setRoundedBackground("#FFFFFF", 16)
            viewpagerContent.adapter = AdapterFactory.create(listOf(monthAdapter))
            viewpagerContent.orientation = ViewPager2.ORIENTATION_VERTICAL
            // map is used only for the addItem side effect; its result is discarded.
            monthPresenter.buildMonths().map {
                monthAdapter.addItem(it)
            }
            setupDateTypeSwitch()
            setupYearPager()
        }
        val endTime = System.currentTimeMillis()
        AppLogger.e(pageName, "init time ${endTime - startTime}")
    }

    private fun setupDateTypeSwitch() {
        val dateTypes = listOf(
            SegmentItem("选月", "type_month"),
            SegmentItem("选日", "type_day")
        )

        // Index 0 preselects the month type. On a switch, the other pager is hidden, the shown
        // adapter's cards refresh so they reflect the current selection, the handler changes, and
        // the pager jumps to the start date. The week header shows only in day mode.
        binding.header.dateTypeValue.initCardList("#D9000000", "#666666", dateTypes, 0) { selected ->
            // 处理日期类型切换逻辑
            if (selected.type == "type_month") {
                binding.apply {
                    viewpagerMonth.isVisible = true
                    viewpagerContent.isVisible = false
                    headerWeek.root.isVisible = false
                    yearAdapter.dataSource.items.map {
                        it.refresh()
                    }
                    dateSelectHandler = calendarPresenter
                    scrollMonthToSelected()
                }
            } else {
                binding.apply {
                    viewpagerMonth.isVisible = false
                    viewpagerContent.isVisible = true
                    headerWeek.root.isVisible = true
                    monthAdapter.dataSource.items.map {
                        it.refresh()
                    }
                    dateSelectHandler = monthPresenter
                    scrollContentToSelected()
                }
            }
        }
        binding.header.ivClose.setDebouncedClickListener {
            DialogHelper.dismissDialog(this@CheckDatePickerDialog)
        }
        binding.header.tvCheckTypeValue.text = inspectName
        binding.tvConfirm.setSolidBackgroundColor("#5762EA", 8)
        // The dialog is dismissed whether or not a full range was picked. onSelect fires only when
        // the current handler's selection is complete, and the !! reads depend on isComplete
        // meaning both ends are set.
        binding.tvConfirm.setDebouncedClickListener {
            if (dateSelectHandler.dateSelect.isComplete()) {
                val start = dateSelectHandler.dateSelect.start!!
                val end = dateSelectHandler.dateSelect.end!!
                onSelect(start.toCalendar(), end.toCalendar())
            }
            DialogHelper.dismissDialog(this@CheckDatePickerDialog)
        }
        // Draws the initial button and range text from the seeded defaults.
        updateConfirmButton()
    }

    private fun setupYearPager() {
        binding.viewpagerMonth.apply {
            adapter = AdapterFactory.create(listOf(yearAdapter))
            orientation = ViewPager2.ORIENTATION_VERTICAL
            calendarPresenter.buildYearList().map {
                yearAdapter.addItem(it)
            }
        }
    }

    /**
     * After the handler updates the selection, only the cards of the adapter matching the current
     * handler are refreshed: yearAdapter for calendarPresenter, monthAdapter otherwise.
     */
    private fun onDateSelected(item: DateItemModel) {
        // 这里应该接收选中的日期
        dateSelectHandler.handleSelect(item)
        updateConfirmButton()
        if (dateSelectHandler is CalendarPresenter) {
            // 刷新卡片以显示选中的日期
            yearAdapter.dataSource.items.map {
                it.refresh()
            }
        } else {
            monthAdapter.dataSource.items.map {
                it.refresh()
            }
        }
    }

    /**
     * Jumps without animation to the first page whose first item's month snapshot equals the
     * start's. Because forEachIndexed is inline, the return exits the whole function. With no
     * start, or no matching page, the pager stays where it is.
     */
    private fun scrollContentToSelected() {
        val dateSelect = dateSelectHandler.dateSelect.start ?: return
        monthAdapter.dataSource.items.forEachIndexed { index, model ->
            if (model.model.items.first().monthItem.monthSnapshot == dateSelect.monthSnapshot) {
                binding.apply {
                    viewpagerContent.setCurrentItem(index, false)
                }
                return
            }

        }

    }

    /**
     * Matches on year only, so a start of March or November selects the same page.
     */
    private fun scrollMonthToSelected() {
        val dateSelect = dateSelectHandler.dateSelect.start ?: return
        yearAdapter.dataSource.items.forEachIndexed { index, model ->
            if (model.model.items.first().monthItem.monthSnapshot.year == dateSelect.monthSnapshot.year) {
                binding.apply {
                    viewpagerMonth.setCurrentItem(index, false)
                }
                return
            }

        }

    }

    /**
     * Reads this class's dateSelect, not the handler's. Example: with start Mar 5 and no end, the
     * header shows a colored "03-05", then the grey end placeholder, and the button shows the
     * end-date prompt at 0.6 alpha. Once the end becomes Mar 9, the header reads "03-05 至 03-09"
     * and the button shows the confirm text at full alpha. With no start, only the button changes,
     * and the range text is left as it was.
     */
    private fun updateConfirmButton() {
        if (dateSelect.start == null) {

            binding.tvConfirm.apply {
                text = "请选择开始稽查日期"
                alpha = 0.6f
            }
        } else {
            // The pattern MM-dd gives zero-padded month and day, e.g. March 5 becomes "03-05"; the
            // formatter uses the default locale.
            val sdf = SimpleDateFormat("MM-dd")
            val startDate = buildColoredText(sdf.format(dateSelect.start!!.toCalendar().time), "#5762EA")
            val endDate = if (dateSelect.isComplete()) {
                buildColoredText(sdf.format(dateSelect.end!!.toCalendar().time), "#5762EA")
            } else {
                buildColoredText("结束稽查", "#B2B2B2")
            }

            binding.header.tvDateRangeValue.setLinkTextOrGone("$startDate 至 $endDate")

            if (dateSelect.isComplete()) {
                binding.tvConfirm.apply {
                    text = "确定"
                    alpha = 1.0f
                }
            } else {
                binding.tvConfirm.apply {
                    text = "请选择结束稽查日期"
                    alpha = 0.6f
                }
            }
        }
    }

    override fun onInitView() {
    }

    companion object {
        /**
         * Shows nothing when the current activity is null or is not an AppCompatActivity.
         */
        fun show(response: CheckStatusResponse, inspectName : String, onSelect: (Calendar, Calendar) -> Unit) {
            val activity = getCurrentActivity() as? AppCompatActivity
            activity ?.let {
                val fragment = CheckDatePickerDialog(response, inspectName, onSelect)
                DialogHelper.showDialog(it.supportFragmentManager, fragment, DialogStyle.PICKER)
            }
        }
    }
}
