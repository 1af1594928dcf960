/*
 * Serializable result of a location match, holding an id, a name and matched detail text, with
 * equality and hash built from all three.
 */
package form2

import java.io.Serializable

class MatchedLocation : Serializable {
    /**
     * Unlike the other two fields, locationId has a public setter and may be null.
     */
    var locationId
            : String? = null

    // 位置名称
    var location
            : String? = null
        private set

    // 匹配的位置信息
    var locationDetail
            : String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchedLocation) return false

        if (locationId != other.locationId) return false
        if (location != other.location) return false
        return locationDetail == other.locationDetail
    }

    override fun hashCode(): Int {
        // A null locationId hashes as 0, so instances with every field null hash to 0 and compare
        // equal.
        var result = locationId?.hashCode() ?: 0
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (locationDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MatchedLocation(locationId=$locationId, location=$location, locationDetail=$locationDetail)"
    }


}
