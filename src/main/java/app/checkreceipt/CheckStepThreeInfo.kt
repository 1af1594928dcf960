/*
 * Holds one row of the business check table. getIllegalRecords supplies the text shown as the
 * row's violation record, and equals and hashCode give value equality over all six constructor
 * fields.
 */
package app.checkreceipt

import app.common.nullToBlank
import java.io.Serializable

/**
 * 检查单 业务检查表
 */
class CheckStepThreeInfo(
    val itemCode: String?,                                  // 	业务检查表编码
    var itemName: String?,                                  // 	业务检查表名
    val workRequire: String?,                               // 	业务检查表-工作要求
    val completeStatus: String?,                            // 	完成状态（yes-是|no-否|nofit-不适用）
    private val illegalRecords: String?,                    // 	违规记录
    val otherContent: String?                               // 其他说明
) : Serializable {

    /**
     * Returns illegalRecords when it has at least one character; when it is null or empty, returns
     * otherContent passed through nullToBlank. A value of " " is returned as it is, because it is
     * not empty.
     */
    fun getIllegalRecords(): String? {
        return if (illegalRecords.isNullOrEmpty()) otherContent.nullToBlank() else illegalRecords
    }

    /**
     * Compares the raw illegalRecords rather than what getIllegalRecords returns, so two rows that
     * display the same text can still be unequal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CheckStepThreeInfo) return false
        if (itemCode != o.itemCode) return false
        if (itemName != o.itemName) return false
        if (workRequire != o.workRequire) return false
        if (completeStatus != o.completeStatus) return false
        if (illegalRecords != o.illegalRecords) return false
        if (otherContent != o.otherContent) return false
        return true
    }

    /**
     * Uses the same six fields as equals. Because itemName is a var, reassigning it changes the
     * hash of an existing instance.
     */
    override fun hashCode(): Int {
        var result = itemCode?.hashCode() ?: 0
        result = 31 * result + (itemName?.hashCode() ?: 0)
        result = 31 * result + (workRequire?.hashCode() ?: 0)
        result = 31 * result + (completeStatus?.hashCode() ?: 0)
        result = 31 * result + (illegalRecords?.hashCode() ?: 0)
        result = 31 * result + (otherContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CheckStepThreeInfo(itemCode=$itemCode, itemName=$itemName, workRequire=$workRequire, completeStatus=$completeStatus, illegalRecords=$illegalRecords, otherContent=$otherContent)"
    }

}
