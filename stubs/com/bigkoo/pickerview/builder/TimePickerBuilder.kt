// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served).
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

class TimePickerBuilder(context: Context, listener: OnTimeSelectListener?) {
    private val options = PickerOptions(context).apply { timeSelectListener = listener }

    fun setType(type: BooleanArray): TimePickerBuilder = apply { options.type = type }

    fun setLabel(
        year: String?, month: String?, day: String?, hours: String?, mins: String?, seconds: String?,
    ): TimePickerBuilder = apply { options.setLabels(year, month, day, hours, mins, seconds) }

    fun setDate(date: Calendar?): TimePickerBuilder = apply { options.date = date }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?): TimePickerBuilder = apply { options.setRange(startDate, endDate) }

    fun setOutSideCancelable(cancelable: Boolean): TimePickerBuilder = apply { options.cancelable = cancelable }

    fun setCancelText(text: String?): TimePickerBuilder = apply { options.textCancel = text }

    fun setSubmitText(text: String?): TimePickerBuilder = apply { options.textSubmit = text }

    fun setTitleText(text: String?): TimePickerBuilder = apply { options.textTitle = text }

    fun isCenterLabel(isCenterLabel: Boolean): TimePickerBuilder = apply { options.isCenterLabel = isCenterLabel }

    fun setDecorView(decorView: ViewGroup?): TimePickerBuilder = apply { options.decorView = decorView }

    fun setLayoutRes(res: Int, listener: CustomListener?): TimePickerBuilder = apply {
        options.layoutRes = res
        options.customListener = listener
    }

    fun build(): TimePickerView = TimePickerView(options)
}
