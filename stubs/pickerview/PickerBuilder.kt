// Renamed form of Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served), as CommonTimePickerDialog calls it.
package pickerview

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PickerBuilder(context: Context, listener: OnTimeSelectListener?) {
    private val options = PickerOptions(context).apply { timeSelectListener = listener }

    fun setTypes(type: BooleanArray): PickerBuilder = apply { options.type = type }

    fun setLabels(
        year: String?, month: String?, day: String?, hours: String?, mins: String?, seconds: String?,
    ): PickerBuilder = apply { options.setLabels(year, month, day, hours, mins, seconds) }

    /** Text between an item and its label. */
    fun setLabelSeparator(separator: String): PickerBuilder = apply { options.labelSeparator = separator }

    fun setStartDate(date: Calendar?): PickerBuilder = apply { options.date = date }

    fun setRange(startDate: Calendar?, endDate: Calendar?): PickerBuilder = apply { options.setRange(startDate, endDate) }

    fun setDialogMode(isDialog: Boolean): PickerBuilder = apply { options.isDialog = isDialog }

    fun setCancelable(cancelable: Boolean): PickerBuilder = apply { options.cancelable = cancelable }

    fun setDecorView(decorView: ViewGroup?): PickerBuilder = apply { options.decorView = decorView }

    fun setLayout(res: Int, listener: CustomListener?): PickerBuilder = apply {
        options.layoutRes = res
        options.customListener = listener
    }

    fun setOnSelectedListener(listener: OnTimeSelectChangeListener?): PickerBuilder = apply {
        options.timeSelectChangeListener = listener
    }

    fun build(): TimePickerView = TimePickerView(options)
}
