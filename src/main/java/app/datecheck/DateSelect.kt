/*
 * The mutable start and end of the picked range; either may be null.
 */
package app.datecheck

import calendar.DateInfo
import java.io.Serializable

data class DateSelect(
    var start: DateInfo?,
    var end: DateInfo?

) : Serializable {
    //是否已将选择范围选完
    fun isComplete() = start != null && end != null
}
