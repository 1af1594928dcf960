/*
 * Adds 30 minutes, clamping a result that wraps past midnight to LocalTime.MAX, except from 00:00.
 */
package booktime

import java.time.LocalTime

fun roundUpToHalfHour(time: LocalTime): LocalTime {
    val rounded = time.plusMinutes(30)

    return if (rounded.hour <= 0 && time != LocalTime.MIN) {
        LocalTime.MAX // 如果 rounded hour = 0 => 跨过了24点 => 归为23:59
    } else rounded
}
