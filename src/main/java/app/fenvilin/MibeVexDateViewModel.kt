/*
 * Holds the date selection state for a screen, defaulting to the day before the view model was
 * created and exposing label, enabled and visible flags as observable values.
 */
package app.fenvilin

import androidx.lifecycle.m_2 as MutableLiveData
import androidx.lifecycle.ViewModel
import time.DateUtils
import app.util.DateFormats
import java.util.Calendar

class MibeVexDateViewModel : ViewModel() {
    private val calendar = Calendar.getInstance()

    /**
     * run shifts the shared calendar itself back one day, so calendar keeps yesterday's date
     * afterwards.
     */
    val yesterday = calendar.run {
        add(Calendar.DATE, -1)
        time
    }
    val yesterdayText = yesterday.let {
        DateUtils.formatDate(yesterday, DateFormats.instance.dateFormat)
    }
    var selectedDate = yesterday

    val selectedDateLiveData = MutableLiveData<String?>()

    val labelLiveData = MutableLiveData<String>()
    val enabledLiveData = MutableLiveData<Boolean>()
    val visibleLiveData = MutableLiveData<Boolean>()

    fun getLabel() = labelLiveData.value ?: "YESTERDAY"
    fun getSelectedDateText() = selectedDateLiveData.value ?: yesterdayText
}
