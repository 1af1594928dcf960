// Stand-in for Android-PickerView's picker settings (com.bigkoo.pickerview, not served), filled by the builders.
package com.bigkoo.pickerview.configure

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PickerOptions(val context: Context) {
    var timeSelectListener: OnTimeSelectListener? = null
    var timeSelectChangeListener: OnTimeSelectChangeListener? = null
    var customListener: CustomListener? = null
    /** 0: the picker's own layout with cancel, title and submit. */
    var layoutRes = 0
    /** Which of year, month, day, hour, minute, second have a wheel. */
    var type = booleanArrayOf(true, true, true, false, false, false)
    /** Label of each wheel, in the order of [type]. */
    val labels = arrayOfNulls<String>(6)
    var labelSeparator = ""
    var isCenterLabel = true
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    /** Where the picker is shown when it is no dialog; null: the activity's decor view. */
    var decorView: ViewGroup? = null
    var isDialog = false
    /** A click outside the picker (or back, in a dialog) closes it. */
    var cancelable = true
    var textCancel: String? = null
    var textSubmit: String? = null
    var textTitle: String? = null

    fun setLabels(vararg labels: String?) {
        labels.forEachIndexed { i, label -> this.labels[i] = label }
    }

    fun setRange(startDate: Calendar?, endDate: Calendar?) {
        this.startDate = startDate
        this.endDate = endDate
    }
}
