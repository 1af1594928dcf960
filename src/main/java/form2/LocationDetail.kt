/*
 * Serializable location record with an id and short and long titles, compared, hashed and printed
 * using all three.
 */
package form2

import java.io.Serializable

class LocationDetail : Serializable {
    lateinit var locationId
        : String
        /**
         * Every setter is private, so other classes can read these values but never assign them.
         */
        private set
    // 短标题
    var locationTitleShort: String? = null
        private set
    // 全标题
    var locationTitleLong
            : String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationDetail) return false

        if (locationId != other.locationId) return false
        if (locationTitleShort != other.locationTitleShort) return false
        return locationTitleLong == other.locationTitleLong
    }

    override fun hashCode(): Int {
        // locationId is lateinit and read first here, so hashing, equals or toString throw on an
        // instance whose id was never set.
        var result = locationId.hashCode()
        result = 31 * result + (locationTitleShort?.hashCode() ?: 0)
        result = 31 * result + (locationTitleLong?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LocationDetail(locationId=$locationId, locationTitleShort=$locationTitleShort, locationTitleLong=$locationTitleLong)"
    }


}
