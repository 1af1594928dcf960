// Minified form of Android-PickerView's TimePickerBuilder and TimePickerView (com.bigkoo.pickerview, not served), handing on to the stand-in.
package c6

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

/** i setType, e setLabel, g setSubmitText, d setDate, h setTitleText, f setOutSideCancelable, c setCancelText, b isCenterLabel, a build. */
class TimePickerBuilder(context: Context, listener: OnTimeSelectListener?) {
    private val builder = com.bigkoo.pickerview.builder.TimePickerBuilder(context, listener)

    fun i(type: BooleanArray): TimePickerBuilder = apply { builder.setType(type) }

    fun e(year: String?, month: String?, day: String?, hours: String?, mins: String?, seconds: String?): TimePickerBuilder =
        apply { builder.setLabel(year, month, day, hours, mins, seconds) }

    fun g(text: String?): TimePickerBuilder = apply { builder.setSubmitText(text) }

    fun d(date: Calendar?): TimePickerBuilder = apply { builder.setDate(date) }

    fun h(text: String?): TimePickerBuilder = apply { builder.setTitleText(text) }

    fun f(cancelable: Boolean): TimePickerBuilder = apply { builder.setOutSideCancelable(cancelable) }

    fun c(text: String?): TimePickerBuilder = apply { builder.setCancelText(text) }

    fun b(isCenterLabel: Boolean): TimePickerBuilder = apply { builder.isCenterLabel(isCenterLabel) }

    fun a(): TimePickerView = TimePickerView(builder.build())
}

/** u show. */
class TimePickerView(private val view: com.bigkoo.pickerview.view.TimePickerView) {
    fun u() = view.show()
}
