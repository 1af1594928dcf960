/*
 * Carries one day-sales query between screens as a Serializable intent extra and formats its
 * period for display.
 */
package com.torrerex.check.salesDetail.day

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class DaySalesRequest(
  @Expose(deserialize = false, serialize = false) val title: String?,
  val applyId: String?,
  val preMonthId: String?,
  val saleStartDateTime: Long,
  val saleEndDateTime: Long,
  val shopId: String?,
  val shopNo: String?,
  val goodsNo:String?,
) : java.io.Serializable {
  // Sale times are in seconds
  fun saleDateFormat(): String {
    // Seconds are multiplied by 1000 for Date. The start shows its year and the end does not, as
    // in 2024-03-01 至 03-31. The default time zone, not the locale, decides the calendar day.
    return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(saleStartDateTime * 1000)) +
      " 至 " +
      SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(saleEndDateTime * 1000))
  }
}
