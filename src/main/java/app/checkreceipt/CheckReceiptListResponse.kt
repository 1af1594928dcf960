/*
 * A serializable record of one check receipt with apply, shop, sale-period, difference and
 * punishment fields, plus two helpers that build display text from them. getSaleDateRange turns
 * the second-based sale timestamps into day strings. getShopLabel joins the shop name and number.
 */
package app.checkreceipt

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class CheckReceiptListResponse(

    val applyId: Int,
    val projectNo: String?,
    val projectName: String?,
    val taskApplyNo: String?,
    val applyNo: String?,
    val inspectDate: String?,               //盘点日期
    val inspectDateTime: Long,
    val inspectSubType: String?,
    val inspectSubTypeName: String?,
    val reportId: Int,
    val reportStatus: String?,
    val shopId: Int,
    val shopNo: String?,
    val shopName: String?,
    val busiType: String?,
    val shopFloor: String?,
    val brand: String?,
    val tenantUser: String?,
    val inspectUser: String?,
    val inspectUsers: ArrayList<InspectUser>?,
    val saleStartDate: String?,              //业绩统计开始时间
    val saleStartDateTime: Long?,              //业绩统计开始时间（秒）
    val saleEndDate: String?,               //业绩统计结束时间
    val saleEndDateTime: Long?,               //业绩统计结束时间（秒）
    val performanceDimension: String?,
    val performanceDimensionDesc: String?,
    val companySaleSum: String?,
    val shopSaleSum: String?,
    val diffSum: String?,
    val diffSumText: String?,
    val diffType: String?,
    val diffTypeName: String?,
    val diffReason: String?,
    val diffReasonDesc: String?,
    val diffDesc: String?,
    val applyStatus: String?,
    val applyStatusName: String?,
    val punishFlag: String?,
    val punishStatus: String?,
    val punishDescr: String?,
    val punishUrl: String?,
    val prePunishSum: String?,
    val preIntoDate: String?,
    val realIntoSum: String?,
    val realIntoDate: String?,
    val createBy: String?,
    val createName: String?,
    val createFlag: String?,
    val createDateTime: Long,
    val turnFlag: String?,
    val handler: String?,
    val lastUpdateDate: String?,
    val bpmUrl: String?,
    val punishBpmUrl: String?,
    val processTaskId: String?,             //流程ID
    val punishProcessTaskId: String?,
) : Serializable {

    fun getSaleDateRange(): String {

        // Date expects milliseconds, so seconds are multiplied by 1000, and the result is
        // formatted in the default time zone: 86400 becomes 86400000 ms, one day after the epoch.
        // Null and 0 both mean no value and show "--".
        val begin = when (saleStartDateTime) {
            null, 0L -> "--"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(saleStartDateTime * 1000))
        }

        // The end time follows the same rule, so a record missing both times yields "-- 至 --".
        val end = when (saleEndDateTime) {
            null, 0L -> "--"
            else -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(saleEndDateTime * 1000))
        }

        // The two parts are joined by 至 with a space on each side, e.g. "2023-01-01 至 --".
        return "$begin 至 $end"
    }

    fun getShopLabel(): String? {


        return when {
            // With both values the label is name·number. With only the number, the number alone is
            // returned. With neither, the result is null.
            shopName != null && shopNo != null -> shopName + "·" + shopNo
            shopName != null -> shopName
            else -> shopNo
        }
    }
}
