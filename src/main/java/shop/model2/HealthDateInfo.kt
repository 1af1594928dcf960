/*
 * Holds the value for one health-certificate row: a title, an optional expiry date and an expired
 * flag, compared by all three fields.
 */
package shop.model2

class HealthDateInfo(
    val title: String,
    val expiredDate: String?,
    val expired: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthDateInfo) return false

        if (title != other.title) return false
        if (expiredDate != other.expiredDate) return false
        if (expired != other.expired) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null date hashes as 0, which matches equals, where two null dates count as equal.
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        result = 31 * result + if (expired) 1 else 0
        return result
    }

    override fun toString(): String {
        return "HealthDateInfoModel(title=$title, prinoDorExpiredDate=$expiredDate, isExpired=$expired)"
    }
}
