package v9

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.formatDateWithWeekday
import app.event.EventBus
import app.request.SettingStatusRequest
import app.util.collect
import auth.api.AuthApi
import c3.p_2
import com.bigkoo.pickerview.builder.TimePickerBuilder
import toast.ToastUtils2
import java.util.Calendar

/**
 * The rest settings page (/mine/go/work/status/setting): until when the user rests (a date and a
 * time, neither before now) and whether reminders are pushed meanwhile; submit stores them and
 * announces "status_setting_ok".
 */
class SettingViewModel : ViewModel() {

    /** The end: unset fields stay -1 until the page or a picker sets them. */
    private var year = -1
    private var month = -1
    private var day = -1
    private var hour = -1
    private var minute = -1
    private var today = false

    val selectedDate: p_2<String?> = p_2(null)
    val selectedTime: p_2<String?> = p_2(null)
    val switchOn: p_2<Boolean> = p_2(false)
    val loading: p_2<Boolean> = p_2(false)

    /** The names the page writes the shown date, time and push switch under. */
    val endTimeText: p_2<String?> get() = selectedDate
    val displayTime: p_2<String?> get() = selectedTime
    val pushEnabled: p_2<Boolean> get() = switchOn

    fun setToday(isToday: Boolean) { today = isToday }
    fun setYear(value: Int) { year = value }
    fun setMonth(value: Int) { month = value }
    fun setDay(value: Int) { day = value }
    fun setHour(value: Int) { hour = value }
    fun setMinute(value: Int) { minute = value }

    fun showDatePicker(view: View) {
        val now = Calendar.getInstance()
        val end = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }
        TimePickerBuilder(view.context) { date, _ ->
            val picked = Calendar.getInstance().apply { time = date }
            year = picked.get(Calendar.YEAR)
            month = picked.get(Calendar.MONTH) + 1
            day = picked.get(Calendar.DAY_OF_MONTH)
            today = picked.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                picked.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
            selectedDate.value = formatDateWithWeekday(year, month, day)
            // A time picked for another day that lies before now on the day itself is cleared, so
            // the end is picked again.
            if (today && hour >= 0 && hour * 60 + minute < now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) {
                hour = -1
                minute = -1
                selectedTime.value = null
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(now, end)
            .build()
            .show()
    }

    fun showTimePicker(view: View) {
        // On the day itself the end can't lie before the present minute.
        val start = Calendar.getInstance().apply {
            if (!today) {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
            }
        }
        val end = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }
        TimePickerBuilder(view.context) { date, _ ->
            val picked = Calendar.getInstance().apply { time = date }
            hour = picked.get(Calendar.HOUR_OF_DAY)
            minute = picked.get(Calendar.MINUTE)
            selectedTime.value = "%02d:%02d".format(hour, minute)
        }.setType(booleanArrayOf(false, false, false, true, true, false))
            .setRangDate(start, end)
            .build()
            .show()
    }

    fun switchToggle(view: View) {
        switchOn.value = switchOn.value != true
    }

    fun submit() {
        if (year < 0 || hour < 0) {
            ToastUtils2.showToast("请选择结束时间")
            return
        }
        val request = SettingStatusRequest().apply {
            setIsPush(if (switchOn.value == true) 1 else 2)
            setEndDate("%04d-%02d-%02d".format(year, month, day))
            setEndTime("%02d:%02d".format(hour, minute))
        }
        loading.value = true
        AuthApi.service.updateWorkStatus(request).collect(viewModelScope) {
            loading.value = false
            if (it.isOk) EventBus.post("status_setting_ok") else it.toastIfNotOk()
        }
    }
}
