// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): year-to-second wheels, in a dialog or over the decor view, kept inside the range; the chosen Date goes to the listeners.
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import com.belberio.cpms.R
import com.bigkoo.pickerview.configure.PickerOptions
import com.contrarywind.view.WheelView
import wheeladapter.WheelItemAdapter
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class TimePickerView(private val options: PickerOptions) {
    private val context = options.context
    private val selected = Calendar.getInstance()
    private val start = options.startDate?.clone() as Calendar? ?: calendarOf(1900, 0, 1, 0, 0, 0)
    private val end = options.endDate?.clone() as Calendar? ?: calendarOf(2100, 11, 31, 23, 59, 59)
    private val wheels = arrayOfNulls<WheelView>(6)
    private val lows = IntArray(6)
    private val content: View
    private var overlay: FrameLayout? = null
    private var dialog: Dialog? = null

    init {
        val custom = options.layoutRes != 0
        content = LayoutInflater.from(context)
            .inflate(if (custom) options.layoutRes else R.layout.pickerview_time, null, false)
        content.isClickable = true
        if (custom) {
            options.customListener?.customLayout(content)
        } else {
            content.findViewById<TextView>(R.id.pickerview_cancel).apply {
                options.textCancel?.let { text = it }
                setOnClickListener { dismiss() }
            }
            content.findViewById<TextView>(R.id.pickerview_submit).apply {
                options.textSubmit?.let { text = it }
                setOnClickListener { view ->
                    options.timeSelectListener?.onTimeSelect(selected.time, view)
                    dismiss()
                }
            }
            content.findViewById<TextView>(R.id.pickerview_title).text = options.textTitle ?: ""
        }
        val ids = intArrayOf(R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second)
        for (i in 0 until 6) {
            val wheel = content.findViewById<WheelView?>(ids[i]) ?: continue
            wheels[i] = wheel
            wheel.visibility = if (options.type.getOrElse(i) { false }) View.VISIBLE else View.GONE
            wheel.setCyclic(false)
            wheel.setLabel(options.labels[i], options.isCenterLabel, options.labelSeparator)
            wheel.setOnItemSelectedListener { index -> onWheelSelected(i, index) }
        }
        setDate(options.date)
    }

    /** Moves the wheels to [date] (now when null), kept inside the range; the listeners are not told. */
    fun setDate(date: Calendar?) {
        selected.timeInMillis = (date ?: Calendar.getInstance()).timeInMillis
        selected.set(Calendar.MILLISECOND, 0)
        refresh()
    }

    fun getSelectedDate(): Date = selected.time

    fun show() {
        if (options.isDialog) {
            val shown = dialog ?: Dialog(context).also {
                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                it.setContentView(content)
                it.setCancelable(options.cancelable)
                it.setCanceledOnTouchOutside(options.cancelable)
                it.window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setGravity(Gravity.BOTTOM)
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                dialog = it
            }
            shown.show()
            return
        }
        val host = overlay ?: FrameLayout(context).also {
            it.setBackgroundColor(0x60000000)
            it.setOnClickListener { if (options.cancelable) dismiss() }
            it.addView(content, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            overlay = it
        }
        if (host.parent == null) {
            val decor = options.decorView ?: (context as Activity).window.decorView as ViewGroup
            decor.addView(host, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Dismiss removes the overlay at once, and show adds it at once, with none of the slide-in and
     * slide-out animations the library plays outside dialog mode.
     */
    fun dismiss() {
        dialog?.dismiss()
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    private fun onWheelSelected(field: Int, index: Int) {
        setField(field, lows[field] + index)
        refresh()
        options.timeSelectChangeListener?.onTimeSelectChanged(selected.time)
    }

    private fun setField(field: Int, value: Int) {
        val calendarField = FIELDS[field]
        if (calendarField == Calendar.YEAR || calendarField == Calendar.MONTH) {
            // keeps the day inside the new month (31 March to February gives the 28th or 29th)
            val day = selected.get(Calendar.DAY_OF_MONTH)
            selected.set(Calendar.DAY_OF_MONTH, 1)
            selected.set(calendarField, value)
            selected.set(Calendar.DAY_OF_MONTH, minOf(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)))
        } else {
            selected.set(calendarField, value)
        }
    }

    /** Brings the date into the range, then gives each wheel the values its field may take. */
    private fun refresh() {
        if (selected.before(start)) selected.timeInMillis = start.timeInMillis
        if (selected.after(end)) selected.timeInMillis = end.timeInMillis
        var atStart = true
        var atEnd = true
        for (i in 0 until 6) {
            val field = FIELDS[i]
            val value = selected.get(field)
            val low = if (atStart) start.get(field) else selected.getActualMinimum(field)
            val high = maxOf(low, if (atEnd) end.get(field) else selected.getActualMaximum(field))
            lows[i] = low
            wheels[i]?.apply {
                setAdapter(NumberAdapter(low, high, if (field == Calendar.MONTH) 1 else 0, i >= 3))
                setCurrentItem(value - low)
            }
            atStart = atStart && value == start.get(field)
            atEnd = atEnd && value == end.get(field)
        }
    }

    private class NumberAdapter(
        private val low: Int, private val high: Int, private val shown: Int, private val twoDigits: Boolean,
    ) : WheelItemAdapter<String> {
        override fun getCount() = high - low + 1

        override fun getItem(index: Int): String? =
            if (index in 0 until getCount()) {
                val value = low + index + shown
                // Only hour, minute and second get two digits in this stub; the library's
                // WheelView pads every number below ten, so months and days read 01 to 09 there
                // but 1 to 9 here.
                if (twoDigits) String.format(Locale.ROOT, "%02d", value) else value.toString()
            } else null
    }

    private companion object {
        val FIELDS = intArrayOf(
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND,
        )

        fun calendarOf(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): Calendar =
            Calendar.getInstance().apply {
                set(year, month, day, hour, minute, second)
                set(Calendar.MILLISECOND, 0)
            }
    }
}
