/*
 * Holds one well row of a meter-reading list: record id, titles, reading times, in and out marks,
 * progress counts and a status code. Helpers derive completion and status from these values. The
 * setters are internal, so only code in the same module can write the fields. equals and hashCode
 * cover every field, including the private wellId.
 */
package meter2

import java.io.Serializable

/**
 * 抄表井列表 item
 *
 */
class MeterWellModel: Serializable {
    var meterWellRecordId: String? = null
        internal set

    /** 井 id */
    private var wellId: String? = null

    var title: String? = null
        internal set

    var subtitle: String? = null
        internal set

    var preReadingTime: String? = null
        internal set

    /** 进度: 已抄*/
    var readingCount: Int = 0
        internal set

    /** 进度: 总数 */
    var totalCount: Int = 0
        internal set

    /** 井状态 */
    internal var wellStatus: Int = 0

    var meterTime: String? = null
        internal set

    var inMark: String? = null
        internal set

    var outMark: String? = null
        internal set

    fun isComplete(): Boolean {
        // The check means 1 <= totalCount <= readingCount. With a total of 5 and 5 read, it is
        // true. With a total of 0, it is always false. With 6 read against a total of 5, it is
        // still true.
        return totalCount in 1..readingCount // 当前井有表记 && 所有表记已抄
    }

    fun isWellStopped(): Boolean {
        // Status code 2 means stopped.
        return wellStatus == 2
    }

    fun isWellOnline(): Boolean {
        // Status code 1 means online.
        return wellStatus == 1
    }

    fun isWellOther(): Boolean {
        // Any other code, including the default 0, falls here.
        return !isWellOnline() && !isWellStopped()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeterWellModel) return false

        // Every field is compared, so two rows are equal only when all eleven values match.
        if (meterWellRecordId != other.meterWellRecordId) return false
        if (wellId != other.wellId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (preReadingTime != other.preReadingTime) return false
        if (readingCount != other.readingCount) return false
        if (totalCount != other.totalCount) return false
        if (meterTime != other.meterTime) return false
        if (inMark != other.inMark) return false
        if (outMark != other.outMark) return false
        return wellStatus == other.wellStatus
    }

    override fun hashCode(): Int {
        // The hash uses a multiplier of 31 over the same fields equals checks, with null counting
        // as 0, so equal objects always hash alike.
        var result = meterWellRecordId?.hashCode() ?: 0
        result = 31 * result + (wellId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (preReadingTime?.hashCode() ?: 0)
        result = 31 * result + readingCount
        result = 31 * result + totalCount
        result = 31 * result + (meterTime?.hashCode() ?: 0)
        result = 31 * result + (inMark?.hashCode() ?: 0)
        result = 31 * result + (outMark?.hashCode() ?: 0)
        result = 31 * result + wellStatus
        return result
    }

    override fun toString(): String {
        return "MeterWellModel(meterWellRecordId=$meterWellRecordId, wellId=$wellId, title=$title, subtitle=$subtitle, preReadingTime=$preReadingTime, readingCount=$readingCount, totalCount=$totalCount, meterTime=$meterTime, inMark=$inMark, outMark=$outMark, wellStatus=$wellStatus)"
    }


}
