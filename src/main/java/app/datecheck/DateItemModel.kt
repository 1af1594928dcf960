/*
 * Describes one picker cell: its date, month-or-day mode, availability and check type.
 */
package app.datecheck

import calendar.DateInfo
import java.io.Serializable

data class DateItemModel(
    val monthItem: DateInfo,

    //是否是月，影响Item内容

    val isMonth: Boolean,
    //是否可用，不可用时置灰显示
    val isAvailable:Boolean,

    /*
    * Type 1,2,3,4
    * 1：已稽查
    * 2：未稽查
    * 3：禁止选中未稽查
    * 4：部分稽查
    * */
    val type: Int,

    ) : Serializable {
    fun getDisplayText(): String {
        // The month is zero-based, so month 0 shows as 1月.
        return if (isMonth) "${monthItem.month + 1}月"
        else "${monthItem.day}"
    }

    companion object
}
