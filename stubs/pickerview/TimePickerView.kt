// Renamed form of Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): date is the selected date.
package pickerview

import com.bigkoo.pickerview.configure.PickerOptions
import java.util.Date

class TimePickerView(options: PickerOptions) : com.bigkoo.pickerview.view.TimePickerView(options) {
    val date: Date
        get() = getSelectedDate()
}
