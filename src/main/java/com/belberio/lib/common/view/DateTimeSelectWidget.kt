/*
 * Shows a start/end date range picker and returns the choice as two strings of seconds since the
 * epoch. showRangeSelect turns the incoming second-strings into Calendars, falling back to
 * defaults, and opens CommonTimePickerDialog. It checks the picked dates with isValidDate and
 * calls onSelect only when they pass; a failure shows a toast instead.
 */
package com.belberio.lib.common.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.core.isAtLeastYearsApart
import app.menu.button.PickerMarker
import app.menu.button.TimeRangePickerDialogConfig
import com.blankj.utilcode.util.Utils
import pl.ToastUtils2
import java.util.Calendar
import java.util.Date
import ui.click.setDebouncedClickListener

/**
 * yearInterval is passed to isAtLeastYearsApart and shown in the span toast; the default start
 * stays one year back whatever its value.
 */
class DateTimeSelectWidget(private val yearInterval: Int = 1) : PickerMarker {
    /**
     * Defaults are taken once, when the widget is built: start is one year before that moment and
     * end is that moment, both with milliseconds zeroed.
     */
    private val defaultStartCalendar =
        Calendar
            .getInstance()
            .apply {
                add(Calendar.YEAR, -1)
                set(Calendar.MILLISECOND, 0)
            }
    private val defaultEndCalendar =
        Calendar
            .getInstance()
            .apply {
                set(Calendar.MILLISECOND, 0)
            }

    /**
     * Integer division drops the milliseconds, so 1700000000999 ms gives "1700000000"; null gives
     * "0".
     */
    private fun dateToTimestamp(date: Date?): String = ((date?.time ?: 0L) / 1000).toString()

    private fun isValidDate(
        startTime: Date?,
        endTime: Date?
    ): Boolean {
        // The checks run in order, and the first failure shows its toast and returns false; equal
        // start and end pass the order check.
        when {
            startTime == null -> ToastUtils2.show("请选择开始时间")
            endTime == null -> ToastUtils2.show("请选择结束时间")
            startTime.time > endTime.time -> ToastUtils2.show("结束时间不能小于开始时间")
            isAtLeastYearsApart(startTime, endTime, yearInterval) -> ToastUtils2.show("时间跨度不能超过${yearInterval}年")
            else -> return true
        }
        return false
    }

    private fun timestampToCalendar(time: String?): Calendar? =
        time?.let {
            Calendar.getInstance().apply {
                // The input is in seconds, so "1700000000" becomes 1700000000000 ms; a non-numeric
                // string makes toLong throw.
                val millis = it.toLong() * 1000
                timeInMillis = millis
                set(Calendar.MILLISECOND, 0)
            }
        }

    override fun demo(): View =
        TextView(Utils.getApp()).apply {
            text = "点击展示弹框"
            setDebouncedClickListener(RangeSelectClick)
        }

    override fun desc(): String = "时间选择器(起始结束时间):"

    fun showRangeSelect(
        context: Activity,
        startTime: String?,
        endTime: String?,
        onSelect: (String, String) -> Unit
    ) {
        val dialog = CommonTimePickerDialog()
        dialog.showRangeTimePicker(
            context,
            TimeRangePickerDialogConfig(
                startDate = timestampToCalendar(startTime) ?: defaultStartCalendar,
                endDate = timestampToCalendar(endTime) ?: defaultEndCalendar
            ),
            selectCallback = { startTime, endTime ->
                isValidDate(startTime, endTime).apply {
                    if (this) {
                        val times =
                            dateToTimestamp(startTime) to dateToTimestamp(endTime)
                        onSelect(times.first, times.second)
                    }
                }
            }
        )
    }
}
