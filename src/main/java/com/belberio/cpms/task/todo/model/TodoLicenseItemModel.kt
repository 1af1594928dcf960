/*
 * Represents one permit application in the to-do list. Its text methods map the two known
 * licenseType strings to display values, with "--" for any other type or null, and its timeout
 * checks compare a caller-supplied time in seconds with overtimeSeconds.
 */
package com.belberio.cpms.task.todo.model

import androidx.annotation.Keep

@Keep
data class TodoLicenseItemModel(
    val submitTime: String?,                                    // 申请时间
    val applyUserName: String?,                                 // 申请人姓名
    val applyUserMobile: String?,                               // 电话
    @param:LicenseType val licenseType: String?, // 申请类型，装修：DECORATION，入驻：CONSTRUCTION_ADMISSION
    val decorationDate: String?,                                // 装修时间
    val validStartDate: String?,                                // 有效期开始
    val validEndDate: String?,                                  // 有效期结束
    val workerCount: Int,                                       // 工人数量（入驻）
    val overtime: String?,                                      // 超时时间描述
    val overtimeSeconds: Long                                   // 超时时间秒数
) : BasicItemModel() {
    /**
     * 详情信息内容
     */
    fun detailContent(): String? {
        // A decoration permit shows its date, which may itself be null; an admission permit shows
        // the worker count, so 5 becomes "5人".
        return when {
            licenseType == "DECORATION" -> decorationDate

            licenseType == "CONSTRUCTION_ADMISSION" -> "${workerCount}人"

            else -> "--"
        }
    }

    /**
     * 详情页附加信息key
     */
    fun detailText(): String {
        return when {
            licenseType == "DECORATION" -> "装修时间："

            licenseType == "CONSTRUCTION_ADMISSION" -> "施工人数："

            else -> "--"
        }
    }

    /**
     * Requires a non-null overtime; when now equals overtimeSeconds, for example both 1000, the
     * result is not yet a timeout.
     */
    fun isTimeout(nowSeconds: Long): Boolean {
        return overtime != null && nowSeconds > overtimeSeconds
    }

    // 距超时剩余 1~60 分钟
    fun isWillTimeout(nowSeconds: Long): Boolean {
        // Integer division truncates: 3659 s left gives 60 and counts, 59 s left gives 0 and does
        // not, and any time at or past the deadline never falls in range.
        val overtimeMinutes = (overtimeSeconds - nowSeconds) / 60
        return overtime != null && (overtimeMinutes in 1..60)
    }

    fun licenseTitle(): String {
        return when {
            licenseType == "DECORATION" -> "装修许可证"

            licenseType == "CONSTRUCTION_ADMISSION" -> "施工人员出入证"

            else -> "--"
        }
    }
}
