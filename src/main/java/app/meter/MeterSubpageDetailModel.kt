/*
 * Holds one meter's reading detail: identity, the record timestamp as text, fee and reading lists,
 * neighbouring meter ids, permission flags and a button model. Every field is either private or
 * has a private setter, so outside code can only read them, through the getters and the two date
 * helpers. getRecordMonth builds on getRecordDate, so both follow the same null and parse rules.
 * equals, hashCode and toString all cover the same eighteen fields, private ones included, so two
 * instances match only when every value matches.
 */
package app.meter

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import meter.model.AppMeterButton

class MeterSubpageDetailModel : Serializable {

    var meterCode: String? = null
        private set
    var meterTypeName: String? = null
        private set
    var meterTypeNameCode: Int = 0
        private set
    /**
     * Kept as raw text; getRecordDate turns it into a Date using the pattern yyyy-MM-dd HH:mm:ss.
     */
    private var recordDate: String? = null
    var feeDetailList: ArrayList<FeeDetail>? = null
        private set
    var currentRecords: ArrayList<MeterRecordModel>? = null
        private set
    var lastRecord: MeterRecordModel? = null
        private set
    private var lastMeterId: String? = null
    private var nextMeterId: String? = null
    private var isPushAll: Boolean = false
    var isIntelligent: Boolean = false
        private set
    private var isShare: Boolean = false
    private var allRecordMonth: ArrayList<String>? = null
    private var canEdit: Boolean = false
    private var canPush: Boolean = false
    private var canReading: Boolean = false
    private var sharing: Int = 0
    var appMeterButton: AppMeterButton? = null
        private set

    /**
     * Builds a new SimpleDateFormat on every call, in the device's default locale. Returns null
     * when recordDate is null. Text that does not match the pattern makes parse throw
     * ParseException rather than return null.
     */
    fun getRecordDate(): Date? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return recordDate?.let { dateFormat.parse(it) }
    }

    /**
     * Date.month is zero-based, from 0 to 11, and only index 0 is replaced by 12. For example,
     * index 0 gives 12 and index 7 gives 7. The result is null whenever getRecordDate is null.
     */
    fun getRecordMonth(): Int? {
        return getRecordDate()?.let {
            var month = it.month
            if (month == 0) {
                month = 12
            }
            month
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterSubpageDetailModel) return false

        if (meterCode != other.meterCode) return false
        if (meterTypeName != other.meterTypeName) return false
        if (meterTypeNameCode != other.meterTypeNameCode) return false
        if (recordDate != other.recordDate) return false
        // The ArrayList fields compare element by element, so equal contents held in different
        // list instances still match.
        if (feeDetailList != other.feeDetailList) return false
        if (currentRecords != other.currentRecords) return false
        if (lastRecord != other.lastRecord) return false
        if (lastMeterId != other.lastMeterId) return false
        if (nextMeterId != other.nextMeterId) return false
        if (isPushAll != other.isPushAll) return false
        if (isIntelligent != other.isIntelligent) return false
        if (isShare != other.isShare) return false
        if (allRecordMonth != other.allRecordMonth) return false
        if (canEdit != other.canEdit) return false
        if (canPush != other.canPush) return false
        if (canReading != other.canReading) return false
        if (sharing != other.sharing) return false
        if (appMeterButton != other.appMeterButton) return false

        return true
    }

    /**
     * Folds the same eighteen fields that equals checks, multiplying by 31 at each step. Nulls
     * count as 0 and booleans as 1 or 0, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = meterCode?.hashCode() ?: 0
        result = 31 * result + (meterTypeName?.hashCode() ?: 0)
        result = 31 * result + meterTypeNameCode
        result = 31 * result + (recordDate?.hashCode() ?: 0)
        result = 31 * result + (feeDetailList?.hashCode() ?: 0)
        result = 31 * result + (currentRecords?.hashCode() ?: 0)
        result = 31 * result + (lastRecord?.hashCode() ?: 0)
        result = 31 * result + (lastMeterId?.hashCode() ?: 0)
        result = 31 * result + (nextMeterId?.hashCode() ?: 0)
        result = 31 * result + (if (isPushAll) 1 else 0)
        result = 31 * result + (if (isIntelligent) 1 else 0)
        result = 31 * result + (if (isShare) 1 else 0)
        result = 31 * result + (allRecordMonth?.hashCode() ?: 0)
        result = 31 * result + (if (canEdit) 1 else 0)
        result = 31 * result + (if (canPush) 1 else 0)
        result = 31 * result + (if (canReading) 1 else 0)
        result = 31 * result + sharing
        result = 31 * result + (appMeterButton?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, the private ones included, and renders the lists through their own
     * toString.
     */
    override fun toString(): String {
        return "MeterSubpageDetailModel(meterCode=$meterCode, meterTypeName=$meterTypeName, meterTypeNameCode=$meterTypeNameCode, recordDate=$recordDate, feeDetailList=$feeDetailList, currentRecords=$currentRecords, lastRecord=$lastRecord, lastMeterId=$lastMeterId, nextMeterId=$nextMeterId, isPushAll=$isPushAll, isIntelligent=$isIntelligent, isShare=$isShare, allRecordMonth=$allRecordMonth, canEdit=$canEdit, canPush=$canPush, canReading=$canReading, sharing=$sharing, appMeterButton=$appMeterButton)"
    }

}
