/*
 * Holds a month and year pair. It orders pairs by year, then month, and bases equality and hashing
 * on those two fields.
 */
package date

/**
 * 日期月份数据快照
 *
 * @param month 月份
 * @param year 年
 * */
data class MonthSnapshot @JvmOverloads constructor(
    val month: Int,
    val year: Int,
) {
    /**
     * 获取下一个月的月份索引
     * */
    val nextMonth: Int
        get() = month + 1

    /**
     * 比较两个[MonthSnapshot]
     *
     * @return 右边小于0, 等于为0, 大于0
     * */
    operator fun compareTo(other: MonthSnapshot): Int {
        // Equal month and year short-circuits to 0.
        if (month == other.month && year == other.year) {
            return 0
        }

        // As an operator, this lets Kotlin callers use < and > directly; year decides first, and
        // month only breaks ties.
        return if (
            ((year < other.year) ||
                    (year == other.year && month < other.month))
        ) -1 else 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another MonthSnapshot can be equal; null or any other type gives false.
        if (javaClass != other?.javaClass) return false

        other as MonthSnapshot

        if (month != other.month) return false
        return year == other.year
    }

    override fun hashCode(): Int {
        // Both fields feed the hash, so equal snapshots hash alike; month 3 with year 10 gives 31
        // * 3 + 10 = 103.
        return 31 * month + year
    }
}
