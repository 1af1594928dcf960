/*
 * Month navigation state bounded by minMonth (default 2024-01) and maxMonth (default the
 * construction month), starting at the maximum. Every month change ends with refreshEnabledState,
 * whose pre and next flags gate the move methods.
 */
package app.meter

import c3.p_2
import java.io.Serializable
import java.util.Date

class MonthSelectorState(
    private val minMonth: MeterMonth = DEFAULT_MIN_MONTH,
    private val maxMonth: MeterMonth = MeterMonth.fromDate(Date()),
    val month: p_2<MeterMonth> = p_2(maxMonth),
    val next: p_2<Boolean> = p_2(false),
    val pre: p_2<Boolean> = p_2(true)
) : Serializable {

    init {
        refreshEnabledState()
    }

    fun moveToNext() {
        if (canMoveNext()) {
            val currentMonth = month.e() ?: return
            month.o(currentMonth.nextMonth())
        }
        refreshEnabledState()
    }

    fun moveToPrevious() {
        if (canMovePrevious()) {
            val currentMonth = month.e() ?: return
            month.o(currentMonth.previousMonth())
        }
        refreshEnabledState()
    }

    fun canMoveNext(): Boolean {
        return next.e() == true
    }

    fun canMovePrevious(): Boolean {
        return pre.e() == true
    }

    /**
     * No clamping: a parsed month before minMonth leaves pre false.
     */
    fun selectMonth(meterMonth: String) {
        month.o(MeterMonth.parse(meterMonth))
        refreshEnabledState()
    }

    /**
     * pre needs the month after minMonth and next needs it before maxMonth; at maxMonth next is
     * false.
     */
    fun refreshEnabledState() {
        val currentMonth = month.e() ?: return
        pre.o(minMonth.compareWith(currentMonth) < 0)
        next.o(currentMonth.compareWith(maxMonth) < 0)
    }

    companion object {
        val DEFAULT_MIN_MONTH: MeterMonth = MeterMonth.parse("2024-01")
    }
}
