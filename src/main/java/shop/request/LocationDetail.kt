/*
 * Holds four nullable location strings and gives them value equality by hand, as a data class
 * would.
 */
package shop.request

import java.io.Serializable

class LocationDetail : Serializable {
    var locationId: String? = null
    var locationName: String? = null
    var locationType: String? = null
    var locationDetail: String? = null

    /**
     * Two instances are equal only when all four fields match; two nulls count as equal, since
     * Kotlin's != calls equals and handles null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocationDetail) {
            return false
        }
        if (locationId != other.locationId) {
            return false
        }
        if (locationName != other.locationName) {
            return false
        }
        if (locationType != other.locationType) {
            return false
        }
        if (locationDetail != other.locationDetail) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields combine in the same order as equals with multiplier 31 and null as 0, so equal
        // objects hash alike; all-null fields give 0.
        var result = locationId?.hashCode() ?: 0
        result = 31 * result + (locationName?.hashCode() ?: 0)
        result = 31 * result + (locationType?.hashCode() ?: 0)
        result = 31 * result + (locationDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LocationDetail(locationId=$locationId, locationName=$locationName, locationType=$locationType, locationDetail=$locationDetail)"
    }

}
