/*
 * Holds one meter's change record at a well: reading counts, reading lists for before, current and
 * after, before and after photo attachments, a remark, submitter data and the read mode on each
 * side. Helper methods derive a type label from meterType and tell whether each side is auto-read.
 * equals, hashCode and toString are written by hand, and each covers all 25 properties, private
 * ones included, so any new property must be added to all three.
 */
package meter.model

import app.workbench.meter.MeterReadMode
import form2.OssImage
import java.io.Serializable

class GarsaRelChangeModel : Serializable {

    private val wellId: String? = null

    val wellName: String? = null

    val readingCount = 0

    val unReadingCount = 0

    val meterId: String? = null

    private val meterWellRecordId: String? = null

    val meterCode: String? = null

    private val meterType = 0

    private val sharing = 0

    val resourceList: List<MeterShopModel>? = null

    val chargPeriodList: List<MeterReadingTypeModel>? = null

    val preReadings: List<MeterReadingModel>? = null

    val currentReadings: List<MeterReadingModel>? = null

    val afterReadings: List<MeterReadingModel>? = null

    /**
     * The two attachment lists, remark and the two read modes are the only mutable properties.
     * Because equals and hashCode read them, changing one after the object is placed in a
     * hash-based set or map makes it unfindable there.
     */
    var beforeAttachmentList: List<OssImage>? = null

    var afterAttachmentList: List<OssImage>? = null

    var remark: String? = null

    val submitUser: String? = null

    val submitTime: String? = null

    private val editable = false

    private val status = 0

    val isIntelligent = false

    // 抄表方式
    var beforeMeterReadMode = 0

    var afterMeterReadMode = 0

    /**
     * Returns the label of the first MeterType whose value equals meterType, or null when none
     * matches, so callers must handle a missing label.
     */
    fun getMeterTypeName(): String? {
        return MeterType.values().firstOrNull { it.value == meterType }?.label
    }

    // 抄后是否是自动抄表
    fun isAfterAutoRead(): Boolean {
        // Needs both conditions: a meter with isIntelligent false is never auto-read. With it
        // true, any mode other than MANUALLY's value counts as automatic, including the default 0
        // unless MANUALLY's value is 0.
        return (isIntelligent && afterMeterReadMode != MeterReadMode.MANUALLY.value)
    }

    // 抄前是否是自动抄表
    fun isBeforeAutoRead(): Boolean {
        // Same rule as isAfterAutoRead but on beforeMeterReadMode, so the two sides can differ,
        // e.g. manual before and automatic after.
        return (isIntelligent && beforeMeterReadMode != MeterReadMode.MANUALLY.value)
    }

    // 仪表操作按钮
    val appMeterButton: AppMeterButton? = null


    /**
     * Lists compare by content through List.equals, so two records whose readings are equal and in
     * the same order are equal even when the list objects differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarsaRelChangeModel) return false

        if (wellId != other.wellId) return false
        if (wellName != other.wellName) return false
        if (readingCount != other.readingCount) return false
        if (unReadingCount != other.unReadingCount) return false
        if (meterId != other.meterId) return false
        if (meterWellRecordId != other.meterWellRecordId) return false
        if (meterCode != other.meterCode) return false
        if (meterType != other.meterType) return false
        if (sharing != other.sharing) return false
        if (resourceList != other.resourceList) return false
        if (chargPeriodList != other.chargPeriodList) return false
        if (preReadings != other.preReadings) return false
        if (currentReadings != other.currentReadings) return false
        if (afterReadings != other.afterReadings) return false
        if (beforeAttachmentList != other.beforeAttachmentList) return false
        if (afterAttachmentList != other.afterAttachmentList) return false
        if (remark != other.remark) return false
        if (submitUser != other.submitUser) return false
        if (submitTime != other.submitTime) return false
        if (editable != other.editable) return false
        if (status != other.status) return false
        if (isIntelligent != other.isIntelligent) return false
        if (beforeMeterReadMode != other.beforeMeterReadMode) return false
        if (afterMeterReadMode != other.afterMeterReadMode) return false
        if (appMeterButton != other.appMeterButton) return false

        return true
    }

    /**
     * Folds each property in the same order as equals with multiplier 31, using 0 for null and 1
     * or 0 for booleans, so equal objects give equal hashes. Overflow simply wraps, as Int
     * arithmetic does.
     */
    override fun hashCode(): Int {
        var result = wellId?.hashCode() ?: 0
        result = 31 * result + (wellName?.hashCode() ?: 0)
        result = 31 * result + readingCount
        result = 31 * result + unReadingCount
        result = 31 * result + (meterId?.hashCode() ?: 0)
        result = 31 * result + (meterWellRecordId?.hashCode() ?: 0)
        result = 31 * result + (meterCode?.hashCode() ?: 0)
        result = 31 * result + meterType
        result = 31 * result + sharing
        result = 31 * result + (resourceList?.hashCode() ?: 0)
        result = 31 * result + (chargPeriodList?.hashCode() ?: 0)
        result = 31 * result + (preReadings?.hashCode() ?: 0)
        result = 31 * result + (currentReadings?.hashCode() ?: 0)
        result = 31 * result + (afterReadings?.hashCode() ?: 0)
        result = 31 * result + (beforeAttachmentList?.hashCode() ?: 0)
        result = 31 * result + (afterAttachmentList?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (submitUser?.hashCode() ?: 0)
        result = 31 * result + (submitTime?.hashCode() ?: 0)
        result = 31 * result + (if (editable) 1 else 0)
        result = 31 * result + status
        result = 31 * result + (if (isIntelligent) 1 else 0)
        result = 31 * result + beforeMeterReadMode
        result = 31 * result + afterMeterReadMode
        result = 31 * result + (appMeterButton?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including the private ids, and lists appear through their own
     * toString.
     */
    override fun toString(): String {
        return "GarsaRelChangeModel(wellId=$wellId, wellName=$wellName, readingCount=$readingCount, unReadingCount=$unReadingCount, meterId=$meterId, meterWellRecordId=$meterWellRecordId, meterCode=$meterCode, meterType=$meterType, sharing=$sharing, resourceList=$resourceList, chargPeriodList=$chargPeriodList, preReadings=$preReadings, currentReadings=$currentReadings, afterReadings=$afterReadings, beforeAttachmentList=$beforeAttachmentList, afterAttachmentList=$afterAttachmentList, remark=$remark, submitUser=$submitUser, submitTime=$submitTime, editable=$editable, status=$status, isIntelligent=$isIntelligent, beforeMeterReadMode=$beforeMeterReadMode, afterMeterReadMode=$afterMeterReadMode, appMeterButton=$appMeterButton)"
    }


}
