/*
 * Pairs a section title with its ordered rows, as built by LocationDetailModel.buildBasicInfo.
 */
package location2

import java.io.Serializable

class LocationInfoSection(val title: String, val list: List<LocationDetailItem>) : Serializable{




    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationInfoSection) return false

        if (title != other.title) return false
        // Lists compare element by element in order, so the same rows in another order make two
        // sections unequal.
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationDetailBasicModel(title=$title, list=$list)"
    }

}
